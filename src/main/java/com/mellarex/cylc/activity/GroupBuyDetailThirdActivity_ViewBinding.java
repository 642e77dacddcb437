/*
 * Binds the group-buy result views (status texts, goods details, head and member layouts and four
 * ptwf layouts) onto a GroupBuyDetailThirdActivity and sends taps on the share text to its
 * shareDialog method. The constructor fills the activity's fields and attaches one click listener,
 * and unbind clears the fields and removes the listener.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class GroupBuyDetailThirdActivity_ViewBinding implements Unbinder {
  private GroupBuyDetailThirdActivity target;

  private View shareTxtView;

  @UiThread
  public GroupBuyDetailThirdActivity_ViewBinding(GroupBuyDetailThirdActivity target) {
    // Searching from the window's decor view requires the activity's content view to be set first,
    // as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyDetailThirdActivity_ViewBinding(final GroupBuyDetailThirdActivity target,
      View source) {
    this.target = target;

    // A required lookup fails straight away if an id is missing from the layout or has a different
    // class, so the layout and the field types must change together.
    target.mStatusTxt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'mStatusTxt'", TextView.class);
    target.mStatusDescTxt = Utils.findRequiredViewAsType(source, R.id.status_desc_txt, "field 'mStatusDescTxt'", TextView.class);
    target.mGoodsIconImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'mGoodsIconImg'", ImageView.class);
    target.mGoodsTitleTxt = Utils.findRequiredViewAsType(source, R.id.goods_title_txt, "field 'mGoodsTitleTxt'", TextView.class);
    target.mPriceTxt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'mPriceTxt'", TextView.class);
    target.mCountTxt = Utils.findRequiredViewAsType(source, R.id.count_txt, "field 'mCountTxt'", TextView.class);
    target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'mHeadLayout'", LinearLayout.class);
    target.mDescTxt = Utils.findRequiredViewAsType(source, R.id.desc_txt, "field 'mDescTxt'", TextView.class);
    target.mNumberLayout = Utils.findRequiredViewAsType(source, R.id.number_layout, "field 'mNumberLayout'", LinearLayout.class);
    target.mPtwf31Layout = Utils.findRequiredViewAsType(source, R.id.ptwf31, "field 'mPtwf31Layout'", RelativeLayout.class);
    target.mPtwf32Layout = Utils.findRequiredViewAsType(source, R.id.ptwf32, "field 'mPtwf32Layout'", RelativeLayout.class);
    target.mPtwf41Layout = Utils.findRequiredViewAsType(source, R.id.ptwf41, "field 'mPtwf41Layout'", RelativeLayout.class);
    target.mPtwf42Layout = Utils.findRequiredViewAsType(source, R.id.ptwf42, "field 'mPtwf42Layout'", RelativeLayout.class);
    // share_txt is only a click target and is never stored in the activity, so the description
    // names just the method.
    View view = Utils.findRequiredView(source, R.id.share_txt, "method 'shareDialog'");
    // Kept so unbind can detach the listener. No activity field refers to this view.
    shareTxtView = view;
    // Debouncing drops rapid repeated taps, so one quick double tap does not open two share
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyDetailThirdActivity target = this.target;
    // Clearing the target first makes any repeat unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusTxt = null;
    target.mStatusDescTxt = null;
    target.mGoodsIconImg = null;
    target.mGoodsTitleTxt = null;
    target.mPriceTxt = null;
    target.mCountTxt = null;
    target.mHeadLayout = null;
    target.mDescTxt = null;
    target.mNumberLayout = null;
    target.mPtwf31Layout = null;
    target.mPtwf32Layout = null;
    target.mPtwf41Layout = null;
    target.mPtwf42Layout = null;

    // Detaching the listener stops the view from holding the binding and, through it, the activity
    // after unbind.
    shareTxtView.setOnClickListener(null);
    shareTxtView = null;
  }
}
