/*
 * Connects RequestStoreActivity to the views in its layout. The constructor looks up each required
 * view and stores it in the activity's fields, then attaches click listeners that pass taps on to
 * cancelKeyBoard, logo, company and submit. This object keeps its own reference to each of the
 * four clicked views so that unbind can later remove their listeners. unbind must follow the
 * constructor and may run only once: it sets the activity's view fields and the kept views to
 * null, and a second call throws.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class RequestStoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect that the bindings were
   * already cleared.
   */
  private RequestStoreActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The other numbered view fields do
   * the same for their own views.
   */
  private View view2131689642;

  private View view2131689986;

  private View view2131689987;

  private View view2131690072;

  @UiThread
  public RequestStoreActivity_ViewBinding(RequestStoreActivity target) {
    // Searches from the window's decor view, the root of the whole window, so every view in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestStoreActivity_ViewBinding(final RequestStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string is the text that message uses.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    view2131689642 = view;
    // Butter Knife's debouncing listener drops any tap that arrives before it re-enables itself,
    // so a quick double tap runs cancelKeyBoard only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. A missing view, or a view
    // of another class, fails here instead of at its first use.
    target.mTitleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'mTitleEdit'", EditText.class);
    target.mTitleDeleteImg = Utils.findRequiredViewAsType(source, R.id.title_delete_img, "field 'mTitleDeleteImg'", ImageView.class);
    target.mAddressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'mAddressEdit'", EditText.class);
    target.mAddressDeleteImg = Utils.findRequiredViewAsType(source, R.id.address_delete_img, "field 'mAddressDeleteImg'", ImageView.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mNameDeleteImg = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mNameDeleteImg'", ImageView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mPhoneDeleteImg = Utils.findRequiredViewAsType(source, R.id.phone_delete_img, "field 'mPhoneDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.logo_img, "field 'mLogoImg' and method 'logo'");
    target.mLogoImg = Utils.castView(view, R.id.logo_img, "field 'mLogoImg'", ImageView.class);
    view2131689986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logo();
      }
    });
    view = Utils.findRequiredView(source, R.id.company_img, "field 'mCompanyImg' and method 'company'");
    target.mCompanyImg = Utils.castView(view, R.id.company_img, "field 'mCompanyImg'", ImageView.class);
    view2131689987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.company();
      }
    });
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    // This view only triggers a method, so no activity field is set and view2131690072 is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.bar_set_txt, "method 'submit'");
    view2131690072 = view;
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
    RequestStoreActivity target = this.target;
    // A second unbind fails loudly here instead of nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mTitleEdit = null;
    target.mTitleDeleteImg = null;
    target.mAddressEdit = null;
    target.mAddressDeleteImg = null;
    target.mNameEdit = null;
    target.mNameDeleteImg = null;
    target.mPhoneEdit = null;
    target.mPhoneDeleteImg = null;
    target.mLogoImg = null;
    target.mCompanyImg = null;
    target.mGridView = null;

    // Removing each listener drops the anonymous class that captured target, so these views no
    // longer refer to the activity.
    view2131689642.setOnClickListener(null);
    view2131689642 = null;
    view2131689986.setOnClickListener(null);
    view2131689986 = null;
    view2131689987.setOnClickListener(null);
    view2131689987 = null;
    view2131690072.setOnClickListener(null);
    view2131690072 = null;
  }
}
