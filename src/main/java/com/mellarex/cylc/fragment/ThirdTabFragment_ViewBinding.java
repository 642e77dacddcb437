/*
 * Connects ThirdTabFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it and assigns it to the fragment's field, then wires bar_set_img to requestKey and
 * share_layout to share through debounced click listeners. unbind reverses all of this and may be
 * called only once.
 */
package com.mellarex.cylc.fragment;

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
import com.xulei.pulltorefresh.PullToRefreshScrollView;

public class ThirdTabFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a second unbind is detected.
   */
  private ThirdTabFragment target;

  /**
   * Keeps the bar_set_img view so that unbind can detach its click listener.
   */
  private View view2131690071;

  /**
   * Keeps the share_layout view for the same reason.
   */
  private View view2131689848;

  @UiThread
  public ThirdTabFragment_ViewBinding(final ThirdTabFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'mEmptyImg'", ImageView.class);
    target.mKeyListTotalLayout = Utils.findRequiredViewAsType(source, R.id.key_list_total_layout, "field 'mKeyListTotalLayout'", LinearLayout.class);
    target.mKeyDetailTotalLayout = Utils.findRequiredViewAsType(source, R.id.key_detail_total_layout, "field 'mKeyDetailTotalLayout'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.mKeyListLayout = Utils.findRequiredViewAsType(source, R.id.key_list_layout, "field 'mKeyListLayout'", LinearLayout.class);
    target.mKeyDetailNameTxt = Utils.findRequiredViewAsType(source, R.id.key_detail_name_txt, "field 'mKeyDetailNameTxt'", TextView.class);
    target.mKeyDetailImg = Utils.findRequiredViewAsType(source, R.id.key_detail_img, "field 'mKeyDetailImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bar_set_img, "method 'requestKey'");
    view2131690071 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one burst of taps opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestKey();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_layout, "method 'share'");
    view2131689848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdTabFragment target = this.target;
    // A second unbind fails here instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyImg = null;
    target.mKeyListTotalLayout = null;
    target.mKeyDetailTotalLayout = null;
    target.mScrollView = null;
    target.mKeyListLayout = null;
    target.mKeyDetailNameTxt = null;
    target.mKeyDetailImg = null;

    // Detaching the listeners drops their references to the fragment.
    view2131690071.setOnClickListener(null);
    view2131690071 = null;
    view2131689848.setOnClickListener(null);
    view2131689848 = null;
  }
}
