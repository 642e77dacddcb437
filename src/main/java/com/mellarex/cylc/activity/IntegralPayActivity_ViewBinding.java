/*
 * Binds IntegralPayActivity's annotated view fields and click methods to views found under a root
 * view, and releases them again in unbind. The one-argument constructor uses the window's decor
 * view as that root. Each lookup must find a view with the given id and type. The address layout,
 * add-address layout and submit button get click listeners that call changeAddress or submit, and
 * these three views are kept in fields so unbind can detach their listeners.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class IntegralPayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null value is how a second unbind call is detected.
   */
  private IntegralPayActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View addressLayoutView;
  private View addAddressLayoutView;
  private View submitTxtView;

  @UiThread
  public IntegralPayActivity_ViewBinding(IntegralPayActivity target) {
    // Searches the whole window, so it must run after setContentView has filled the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralPayActivity_ViewBinding(final IntegralPayActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has the wrong type; the quoted text
    // names the field for that error.
    target.mGoodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'mGoodsImg'", ImageView.class);
    target.mGoodsTitleTxt = Utils.findRequiredViewAsType(source, R.id.goods_name_txt, "field 'mGoodsTitleTxt'", TextView.class);
    target.mGoodsIntegralTxt = Utils.findRequiredViewAsType(source, R.id.goods_integral_txt, "field 'mGoodsIntegralTxt'", TextView.class);
    target.mGoodsPriceTxt = Utils.findRequiredViewAsType(source, R.id.goods_price_txt, "field 'mGoodsPriceTxt'", TextView.class);
    // One view serves both the mAddressLayout field and the changeAddress click binding, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.address_layout, "field 'mAddressLayout' and method 'changeAddress'");
    target.mAddressLayout = Utils.castView(view, R.id.address_layout, "field 'mAddressLayout'", RelativeLayout.class);
    addressLayoutView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAddress();
      }
    });
    target.mPersonNameTxt = Utils.findRequiredViewAsType(source, R.id.person_name_txt, "field 'mPersonNameTxt'", TextView.class);
    target.mPersonPhoneTxt = Utils.findRequiredViewAsType(source, R.id.person_phone_txt, "field 'mPersonPhoneTxt'", TextView.class);
    target.mPersonAddressTxt = Utils.findRequiredViewAsType(source, R.id.person_address_txt, "field 'mPersonAddressTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_address_layout, "field 'mAddAddressLayout' and method 'changeAddress'");
    target.mAddAddressLayout = Utils.castView(view, R.id.add_address_layout, "field 'mAddAddressLayout'", RelativeLayout.class);
    addAddressLayoutView = view;
    // The add-address layout also calls changeAddress, so either layout opens the address picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    submitTxtView = view;
    // Submit taps go to submit, which itself ignores taps until an address has been chosen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralPayActivity target = this.target;
    // Calling unbind twice fails here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsImg = null;
    target.mGoodsTitleTxt = null;
    target.mGoodsIntegralTxt = null;
    target.mGoodsPriceTxt = null;
    target.mAddressLayout = null;
    target.mPersonNameTxt = null;
    target.mPersonPhoneTxt = null;
    target.mPersonAddressTxt = null;
    target.mAddAddressLayout = null;
    target.mSubmitTxt = null;

    // Listeners are detached so the views no longer hold anonymous classes that capture the
    // activity.
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    addAddressLayoutView.setOnClickListener(null);
    addAddressLayoutView = null;
    submitTxtView.setOnClickListener(null);
    submitTxtView = null;
  }
}
