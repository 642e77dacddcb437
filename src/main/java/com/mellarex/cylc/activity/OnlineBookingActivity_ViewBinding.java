/*
 * Binds OnlineBookingActivity's list view to the layout view with id online_lv, and on unbind
 * clears that field and drops the activity reference.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;
import com.xulei.pulltorefresh.PullToRefreshListView;

public class OnlineBookingActivity_ViewBinding implements Unbinder {
  private OnlineBookingActivity target;

  @UiThread
  public OnlineBookingActivity_ViewBinding(OnlineBookingActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineBookingActivity_ViewBinding(OnlineBookingActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.online_lv, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineBookingActivity target = this.target;
    // A second unbind() fails, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
