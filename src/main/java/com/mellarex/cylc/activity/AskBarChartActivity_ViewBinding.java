/*
 * Binds AskBarChartActivity's base layout and empty-state image to their views, with no click
 * handling. Construction fails if either id is missing, and unbind clears both fields and may run
 * only once.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class AskBarChartActivity_ViewBinding implements Unbinder {
  private AskBarChartActivity target;

  @UiThread
  public AskBarChartActivity_ViewBinding(AskBarChartActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskBarChartActivity_ViewBinding(AskBarChartActivity target, View source) {
    this.target = target;

    target.mBaseLayout = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'mBaseLayout'", LinearLayout.class);
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'mEmptyImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskBarChartActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseLayout = null;
    target.mEmptyImg = null;
  }
}
