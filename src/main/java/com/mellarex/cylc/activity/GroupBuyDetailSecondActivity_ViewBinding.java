/*
 * Binds the group-buy order form views (goods image, title, price, four input fields and a repay
 * text) onto a GroupBuyDetailSecondActivity and routes clicks on the repay text to its repay
 * method. The constructor fills the activity's fields from the view tree, and unbind later clears
 * them and detaches the listener.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class GroupBuyDetailSecondActivity_ViewBinding implements Unbinder {
  private GroupBuyDetailSecondActivity target;

  private View repayTxtView;

  @UiThread
  public GroupBuyDetailSecondActivity_ViewBinding(GroupBuyDetailSecondActivity target) {
    // With no root view given, the lookups search the whole window through its decor view, so this
    // form must only run after setContentView has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyDetailSecondActivity_ViewBinding(final GroupBuyDetailSecondActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails at once if the id is absent from the layout or is not of the
    // requested class, rather than leaving a null field.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'mImg'", ImageView.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.goods_title_txt, "field 'mTitleTxt'", TextView.class);
    target.mPriceTxt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'mPriceTxt'", TextView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mAreaEdit = Utils.findRequiredViewAsType(source, R.id.area_edit, "field 'mAreaEdit'", EditText.class);
    target.mPayMethodEdit = Utils.findRequiredViewAsType(source, R.id.pay_method_edit, "field 'mPayMethodEdit'", EditText.class);
    // One lookup serves both the field and the click handler, and the description names both so a
    // failure message points at each of them.
    View view = Utils.findRequiredView(source, R.id.repay_txt, "field 'mPayTxt' and method 'repay'");
    target.mPayTxt = Utils.castView(view, R.id.repay_txt, "field 'mPayTxt'", TextView.class);
    // The view is also kept here because unbind has to reach it again to remove the listener after
    // the activity's field has been cleared.
    repayTxtView = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap on repay does not
    // start two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before anything else, so a second call hits the null check and throws
    // instead of running twice.
    GroupBuyDetailSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mTitleTxt = null;
    target.mPriceTxt = null;
    target.mPhoneEdit = null;
    target.mNameEdit = null;
    target.mAreaEdit = null;
    target.mPayMethodEdit = null;
    target.mPayTxt = null;

    // Removing the listener breaks the view's reference back to this binding and to the activity
    // it would call.
    repayTxtView.setOnClickListener(null);
    repayTxtView = null;
  }
}
