/*
 * Binds SecondGoodsListActivity's mListView and wires the bar_set_img view to publish through a
 * debounced click listener. unbind clears the field and the listener and can run only once,
 * because it nulls the target.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;
import com.xulei.pulltorefresh.PullToRefreshListView;

public class SecondGoodsListActivity_ViewBinding implements Unbinder {
  private SecondGoodsListActivity target;

  private View barSetImgView;

  @UiThread
  public SecondGoodsListActivity_ViewBinding(SecondGoodsListActivity target) {
    // Uses the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondGoodsListActivity_ViewBinding(final SecondGoodsListActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.bar_set_img, "method 'publish'");
    barSetImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    // The listener holds the activity, so removing it stops the view from keeping the activity
    // reachable.
    barSetImgView.setOnClickListener(null);
    barSetImgView = null;
  }
}
