/*
 * Looks up the four chart and text views of AppraisalActivity by id and stores them in its fields,
 * then sets those fields back to null on unbind.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.mellarex.cylc.R;

public class AppraisalActivity_ViewBinding implements Unbinder {
  private AppraisalActivity target;

  @UiThread
  public AppraisalActivity_ViewBinding(AppraisalActivity target) {
    // With no view given, the activity's decor view is searched, which covers its whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraisalActivity_ViewBinding(AppraisalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is not found or the
    // view has another type.
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.mBarChart, "field 'mBarChart'", BarChart.class);
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.mPieChart, "field 'mPieChart'", PieChart.class);
    target.mPieChart2 = Utils.findRequiredViewAsType(source, R.id.mPieChart2, "field 'mPieChart2'", PieChart.class);
    target.mInstructionstv = Utils.findRequiredViewAsType(source, R.id.appraisal_instructionstv, "field 'mInstructionstv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraisalActivity target = this.target;
    // The target is cleared first, so a second unbind call reaches this throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarChart = null;
    target.mPieChart = null;
    target.mPieChart2 = null;
    target.mInstructionstv = null;
  }
}
