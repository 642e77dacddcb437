/*
 * Connects AnnouncementListActivity's bound fields and its search click handler to views in the
 * activity's window, in the form ButterKnife's Unbinder expects. The constructor looks up
 * notice_list_view and content_edit, throwing when one is missing or of the wrong type, and
 * attaches a debounced click listener on notice_search that calls search(). unbind clears those
 * fields and the listener, and a second call throws IllegalStateException because target is
 * already null.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;
import com.xulei.pulltorefresh.PullToRefreshListView;

public class AnnouncementListActivity_ViewBinding implements Unbinder {
  private AnnouncementListActivity target;

  private View searchView;

  @UiThread
  public AnnouncementListActivity_ViewBinding(AnnouncementListActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementListActivity_ViewBinding(final AnnouncementListActivity target, View source
  ) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.notice_list_view, "field 'mListView'", PullToRefreshListView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mEditText'", EditText.class);
      view = Utils.findRequiredView(source, R.id.notice_search, "method 'search'");
      // Kept so unbind can remove the click listener.
      searchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.search();
        }
      });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEditText = null;

      searchView.setOnClickListener(null);
      searchView = null;
  }
}
