/*
 * Binding class used by ButterKnife.bind for SixTabFragment: the constructor finds R.id.online_lv
 * in the inflated view and stores it as mListView, and unbind nulls that field and the stored
 * target, throwing if it is called a second time.
 */
package com.mellarex.cylc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;
import com.xulei.pulltorefresh.PullToRefreshListView;

public class SixTabFragment_ViewBinding implements Unbinder {
  private SixTabFragment target;

  @UiThread
  public SixTabFragment_ViewBinding(SixTabFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.online_lv, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SixTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
