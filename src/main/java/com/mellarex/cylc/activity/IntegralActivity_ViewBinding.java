/*
 * Connects an IntegralActivity to its views. The constructor looks up six views by id and stores
 * each in the matching activity field. It also makes the integer_layout and rules_layout views
 * call notice() and rules() when clicked. unbind() reverses all of this and can run only once per
 * binding.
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
import com.mellarex.cylc.widget.gridView.MyGridView;
import com.xulei.pulltorefresh.PullToRefreshScrollView;
import com.youth.banner.Banner;

public class IntegralActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); a null value means the binding has already been cleared.
   */
  private IntegralActivity target;

  /**
   * Kept so unbind() can remove the click listener from this same view later.
   */
  private View integerLayoutView;

  private View rulesLayoutView;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is not found or the view has
    // another type; the quoted text names the field in that error.
    target.mBaseLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mBaseLayout'", LinearLayout.class);
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'mEmptyImg'", ImageView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mIntegralTxt = Utils.findRequiredViewAsType(source, R.id.integer_values_txt, "field 'mIntegralTxt'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.integer_grid_view, "field 'mGridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.integer_layout, "method 'notice'");
    integerLayoutView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // does not call notice() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notice();
      }
    });
    view = Utils.findRequiredView(source, R.id.rules_layout, "method 'rules'");
    rulesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rules();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralActivity target = this.target;
    // A second unbind() fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseLayout = null;
    target.mEmptyImg = null;
    target.mScrollView = null;
    target.mBanner = null;
    target.mIntegralTxt = null;
    target.mGridView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    integerLayoutView.setOnClickListener(null);
    integerLayoutView = null;
    rulesLayoutView.setOnClickListener(null);
    rulesLayoutView = null;
  }
}
