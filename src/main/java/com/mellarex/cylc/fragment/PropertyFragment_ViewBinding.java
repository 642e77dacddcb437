/*
 * Connects PropertyFragment's annotated fields and tab click handlers to its inflated layout, and
 * ButterKnife.bind in the fragment locates this class by name. The constructor resolves every
 * required view, assigning the list and each tab's label, indicator image and layout. It gives
 * each tab layout a debouncing click listener that calls audit, through or refused. unbind nulls
 * all these fields and removes those listeners, and it may be called only once.
 */
package com.mellarex.cylc.fragment;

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

public class PropertyFragment_ViewBinding implements Unbinder {
  private PropertyFragment target;

  /**
   * Only the clickable tab layouts are kept, since they are the only views whose listeners unbind
   * has to clear.
   */
  private View mNotAuditLayoutView;
  private View mHasThroughLayoutView;
  private View mHasRefusedLayoutView;

  @UiThread
  public PropertyFragment_ViewBinding(final PropertyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing or the view has a different type; the
    // string names the field in that message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
    target.mNotAuditTxt = Utils.findRequiredViewAsType(source, R.id.not_audit_txt, "field 'mNotAuditTxt'", TextView.class);
    target.mNotAuditImg = Utils.findRequiredViewAsType(source, R.id.not_audit_img, "field 'mNotAuditImg'", ImageView.class);
    // Two steps because this view is both a field and a click source: findRequiredView fetches it,
    // then castView checks it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.not_audit_layout, "field 'mNotAuditLayout' and method 'audit'");
    target.mNotAuditLayout = Utils.castView(view, R.id.not_audit_layout, "field 'mNotAuditLayout'", RelativeLayout.class);
    mNotAuditLayoutView = view;
    // The debouncing listener filters rapid repeated taps before they reach audit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.audit();
      }
    });
    target.mHasThroughTxt = Utils.findRequiredViewAsType(source, R.id.has_through_txt, "field 'mHasThroughTxt'", TextView.class);
    target.mHasThroughImg = Utils.findRequiredViewAsType(source, R.id.has_through_img, "field 'mHasThroughImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.has_through_layout, "field 'mHasThroughLayout' and method 'through'");
    target.mHasThroughLayout = Utils.castView(view, R.id.has_through_layout, "field 'mHasThroughLayout'", RelativeLayout.class);
    mHasThroughLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.through();
      }
    });
    target.mHasRefusedTxt = Utils.findRequiredViewAsType(source, R.id.has_refused_txt, "field 'mHasRefusedTxt'", TextView.class);
    target.mHasRefusedImg = Utils.findRequiredViewAsType(source, R.id.has_refused_img, "field 'mHasRefusedImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.has_refused_layout, "field 'mHasRefusedLayout' and method 'refused'");
    target.mHasRefusedLayout = Utils.castView(view, R.id.has_refused_layout, "field 'mHasRefusedLayout'", RelativeLayout.class);
    mHasRefusedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refused();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyFragment target = this.target;
    // Fails fast on a second unbind instead of touching the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so tab handlers, onSuccess and cancelRefresh
    // would fail if anything still invoked them.
    target.mListView = null;
    target.mNotAuditTxt = null;
    target.mNotAuditImg = null;
    target.mNotAuditLayout = null;
    target.mHasThroughTxt = null;
    target.mHasThroughImg = null;
    target.mHasThroughLayout = null;
    target.mHasRefusedTxt = null;
    target.mHasRefusedImg = null;
    target.mHasRefusedLayout = null;

    // Detaching listeners stops the layouts from calling into the fragment once it is unbound.
    mNotAuditLayoutView.setOnClickListener(null);
    mNotAuditLayoutView = null;
    mHasThroughLayoutView.setOnClickListener(null);
    mHasThroughLayoutView = null;
    mHasRefusedLayoutView.setOnClickListener(null);
    mHasRefusedLayoutView = null;
  }
}
