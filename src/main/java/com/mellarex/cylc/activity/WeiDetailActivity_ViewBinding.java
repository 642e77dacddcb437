/*
 * Assigns WeiDetailActivity's bound fields from views found under a root view and routes clicks on
 * pay_txt to payDialog; unbind reverses this. The single-argument constructor uses the window's
 * decor view as that root. Each lookup is required, so a missing id or a mismatched view type
 * fails during construction. unbind nulls every field, removes the click listener, and throws if
 * called again because target has already been cleared.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class WeiDetailActivity_ViewBinding implements Unbinder {
  private WeiDetailActivity target;

  /**
   * Holds the pay_txt view so unbind can remove the listener attached to it.
   */
  private View view2131689804;

  @UiThread
  public WeiDetailActivity_ViewBinding(WeiDetailActivity target) {
    // The decor view covers the whole window, so every id in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiDetailActivity_ViewBinding(final WeiDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field description is used only in the error raised when the view is missing or
    // has the wrong type.
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyImg'", ImageView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'mRootLayout'", LinearLayout.class);
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameTxt'", TextView.class);
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhoneTxt'", TextView.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressTxt'", TextView.class);
    target.mYearTxt = Utils.findRequiredViewAsType(source, R.id.year, "field 'mYearTxt'", TextView.class);
    target.mMonthTxt = Utils.findRequiredViewAsType(source, R.id.month, "field 'mMonthTxt'", TextView.class);
    target.mMonthPriceTxt = Utils.findRequiredViewAsType(source, R.id.month_price, "field 'mMonthPriceTxt'", TextView.class);
    target.mOnePriceTxt = Utils.findRequiredViewAsType(source, R.id.one_price, "field 'mOnePriceTxt'", TextView.class);
    target.mTotalPriceTxt = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPriceTxt'", TextView.class);
    target.mClearImg = Utils.findRequiredViewAsType(source, R.id.clear_img, "field 'mClearImg'", ImageView.class);
    // pay_txt is looked up once and then cast, so the same view serves as both the field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.pay_txt, "field 'mPayTxt' and method 'payDialog'");
    target.mPayTxt = Utils.castView(view, R.id.pay_txt, "field 'mPayTxt'", TextView.class);
    view2131689804 = view;
    // The debouncing listener filters rapid repeated taps before calling payDialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payDialog();
      }
    });
    target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'mInfoLayout'", LinearLayout.class);
    target.mInfoTxt = Utils.findRequiredViewAsType(source, R.id.info_txt, "field 'mInfoTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiDetailActivity target = this.target;
    // target acts as the bound flag, so a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyImg = null;
    target.mRootLayout = null;
    target.mHeadImg = null;
    target.mNameTxt = null;
    target.mPhoneTxt = null;
    target.mAddressTxt = null;
    target.mYearTxt = null;
    target.mMonthTxt = null;
    target.mMonthPriceTxt = null;
    target.mOnePriceTxt = null;
    target.mTotalPriceTxt = null;
    target.mClearImg = null;
    target.mPayTxt = null;
    target.mInfoLayout = null;
    target.mInfoTxt = null;

    // Removing the listener drops its reference to the activity, so the view no longer keeps the
    // activity reachable.
    view2131689804.setOnClickListener(null);
    view2131689804 = null;
  }
}
