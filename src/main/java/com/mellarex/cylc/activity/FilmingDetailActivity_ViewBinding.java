/*
 * Binds the five views of FilmingDetailActivity by id and clears them on unbind. The one-argument
 * constructor searches from the window's decor view. Each lookup fails at bind time if its id is
 * missing or the view has the wrong type. No click listeners are wired, so unbind only nulls the
 * fields.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class FilmingDetailActivity_ViewBinding implements Unbinder {
  private FilmingDetailActivity target;

  @UiThread
  public FilmingDetailActivity_ViewBinding(FilmingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilmingDetailActivity_ViewBinding(FilmingDetailActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.mResponseTxt = Utils.findRequiredViewAsType(source, R.id.response_txt, "field 'mResponseTxt'", TextView.class);
    target.mContentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'mContentTxt'", TextView.class);
    target.mGridLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'mGridLayout'", GridLayout.class);
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'mTimeTxt'", TextView.class);
    target.mResponseContentTxt = Utils.findRequiredViewAsType(source, R.id.response_content_txt, "field 'mResponseContentTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmingDetailActivity target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResponseTxt = null;
    target.mContentTxt = null;
    target.mGridLayout = null;
    target.mTimeTxt = null;
    target.mResponseContentTxt = null;
  }
}
