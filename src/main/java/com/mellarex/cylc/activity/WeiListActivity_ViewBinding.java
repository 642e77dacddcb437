/*
 * Connects WeiListActivity's annotated fields to views under a source view and routes clicks on
 * the two tab containers to notTake and hasTake. The one-argument constructor uses the window's
 * decor view as the source, so the content view must already be set. unbind nulls every field and
 * detaches both listeners, and it may be called only once.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;
import com.xulei.pulltorefresh.PullToRefreshListView;

public class WeiListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private WeiListActivity target;

  /**
   * Both tab containers are kept so that unbind can remove their click listeners.
   */
  private View notTakeLayoutView;
  private View hasTakeLayoutView;

  @UiThread
  public WeiListActivity_ViewBinding(WeiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiListActivity_ViewBinding(final WeiListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the library's error if the id is absent or the
    // view has another type.
    target.mNotPayTxt = Utils.findRequiredViewAsType(source, R.id.not_take_txt, "field 'mNotPayTxt'", TextView.class);
    target.mNotPayImg = Utils.findRequiredViewAsType(source, R.id.not_take_img, "field 'mNotPayImg'", ImageView.class);
    // The container is fetched once as a plain View because it serves both as a field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.not_take_layout, "field 'mNotPayLayout' and method 'notTake'");
    target.mNotPayLayout = Utils.castView(view, R.id.not_take_layout, "field 'mNotPayLayout'", RelativeLayout.class);
    notTakeLayoutView = view;
    // The debouncing listener drops repeated clicks that arrive together, so a double tap triggers
    // a single tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notTake();
      }
    });
    target.mHasPayTxt = Utils.findRequiredViewAsType(source, R.id.has_take_txt, "field 'mHasPayTxt'", TextView.class);
    target.mHasPayImg = Utils.findRequiredViewAsType(source, R.id.has_take_img, "field 'mHasPayImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.has_take_layout, "field 'mHasPayLayout' and method 'hasTake'");
    target.mHasPayLayout = Utils.castView(view, R.id.has_take_layout, "field 'mHasPayLayout'", RelativeLayout.class);
    hasTakeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hasTake();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiListActivity target = this.target;
    // A second unbind call fails fast instead of nulling fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotPayTxt = null;
    target.mNotPayImg = null;
    target.mNotPayLayout = null;
    target.mHasPayTxt = null;
    target.mHasPayImg = null;
    target.mHasPayLayout = null;
    target.mListView = null;

    // Detaching the listeners keeps the views from holding on to the activity through the
    // anonymous listeners.
    notTakeLayoutView.setOnClickListener(null);
    notTakeLayoutView = null;
    hasTakeLayoutView.setOnClickListener(null);
    hasTakeLayoutView = null;
  }
}
