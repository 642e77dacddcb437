/*
 * Connects SunFragment's annotated fields and click methods to the inflated layout and later
 * removes those connections. The constructor looks up every required view in source, casts it and
 * assigns it to the fragment, and gives each of the three tab layouts a click listener that calls
 * audit, through or refused. The three layout views are also kept here so unbind can clear their
 * listeners after it has nulled the fragment's fields.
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

public class SunFragment_ViewBinding implements Unbinder {
  private SunFragment target;

  /**
   * Kept only so unbind can detach the click listener set on each tab layout.
   */
  private View view2131690171;

  private View view2131690174;

  private View view2131690177;

  @UiThread
  public SunFragment_ViewBinding(final SunFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is missing or has a different
    // type, so a layout change shows up at bind time.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
    target.mNotAuditTxt = Utils.findRequiredViewAsType(source, R.id.not_audit_txt, "field 'mNotAuditTxt'", TextView.class);
    target.mNotAuditImg = Utils.findRequiredViewAsType(source, R.id.not_audit_img, "field 'mNotAuditImg'", ImageView.class);
    // One lookup serves both the field and the click method; the message names both so a failure
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.not_audit_layout, "field 'mNotAuditLayout' and method 'audit'");
    target.mNotAuditLayout = Utils.castView(view, R.id.not_audit_layout, "field 'mNotAuditLayout'", RelativeLayout.class);
    view2131690171 = view;
    // Debouncing drops rapid repeated taps, so one burst of taps calls the tab method once.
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
    view2131690174 = view;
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
    view2131690177 = view;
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
    SunFragment target = this.target;
    // A second call throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields keeps it from holding views after they are released.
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

    // Listeners are removed because each one refers back to the fragment through target.
    view2131690171.setOnClickListener(null);
    view2131690171 = null;
    view2131690174.setOnClickListener(null);
    view2131690174 = null;
    view2131690177.setOnClickListener(null);
    view2131690177 = null;
  }
}
