/*
 * Binds AreaActivity's search field, delete icon, select row and pull-to-refresh list to their
 * layout views, and wires the select row to the activity's search method. The constructor must run
 * on the UI thread after the content view exists, because every lookup is required. unbind
 * reverses the binding and may run only once.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;
import com.xulei.pulltorefresh.PullToRefreshListView;

public class AreaActivity_ViewBinding implements Unbinder {
  private AreaActivity target;

  private View selectLayoutView;

  @UiThread
  public AreaActivity_ViewBinding(AreaActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's view tree are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaActivity_ViewBinding(final AreaActivity target, View source) {
    this.target = target;

    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    target.mDeleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'mDeleteImg'", ImageView.class);
    // One lookup serves both the field and the click handler, and the description names both so an
    // error for a missing view points at each.
    View view = Utils.findRequiredView(source, R.id.select_layout, "field 'mSelectLayout' and method 'search'");
    target.mSelectLayout = Utils.castView(view, R.id.select_layout, "field 'mSelectLayout'", RelativeLayout.class);
    selectLayoutView = view;
    // The debouncing listener drops further taps until the first one has been handled, so a quick
    // double tap runs search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdit = null;
    target.mDeleteImg = null;
    target.mSelectLayout = null;
    target.mListView = null;

    // Detaching the listener stops the view from holding the anonymous listener, which captures
    // the activity.
    selectLayoutView.setOnClickListener(null);
    selectLayoutView = null;
  }
}
