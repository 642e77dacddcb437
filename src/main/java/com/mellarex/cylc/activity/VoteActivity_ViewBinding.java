/*
 * Fills VoteActivity's eight view fields from its layout and sends clicks on the apply button to
 * the activity's apply method. The constructor performs every lookup and attaches the listener.
 * unbind nulls the same fields and detaches the listener, and calling it a second time throws.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.mellarex.cylc.R;
import com.xulei.pulltorefresh.PullToRefreshListView;

public class VoteActivity_ViewBinding implements Unbinder {
  private VoteActivity target;

  /**
   * The apply button is the only view kept, because it is the only one with a listener to detach.
   */
  private View view2131690055;

  @UiThread
  public VoteActivity_ViewBinding(VoteActivity target) {
    // Searches from the window's decor view, which requires the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteActivity_ViewBinding(final VoteActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.apply_btn, "field 'mApply' and method 'apply'");
    target.mApply = Utils.castView(view, R.id.apply_btn, "field 'mApply'", TextView.class);
    view2131690055 = view;
    // The debouncing listener collapses rapid repeated taps into one call to apply.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply();
      }
    });
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.vote_layout, "field 'mLayout'", LinearLayout.class);
    target.mChartLayout = Utils.findRequiredViewAsType(source, R.id.chart_layout, "field 'mChartLayout'", LinearLayout.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", LinearLayout.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mBarChart'", BarChart.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.vote_title, "field 'mTitle'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.vote_sv, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteActivity target = this.target;
    // The target becomes null after the first unbind, which is what makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mApply = null;
    target.mLayout = null;
    target.mChartLayout = null;
    target.mListLayout = null;
    target.mBarChart = null;
    target.mTitle = null;
    target.mScrollView = null;

    // Detaching the listener drops the reference from the button back to the activity.
    view2131690055.setOnClickListener(null);
    view2131690055 = null;
  }
}
