/*
 * Binds NeighborDetailActivity's annotated view fields to views in its layout and wires its click
 * handlers, then undoes both in unbind. The constructor looks up each id under the source view and
 * throws when a required view is missing or has the wrong type. heart_txt and hear_img both call
 * heart(), while msg_txt and msg_img both call comment(). Each view that gets a listener is kept
 * in a field so unbind can detach it. unbind may run only once per instance.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class NeighborDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so null here also marks the binding as already released.
   */
  private NeighborDetailActivity target;

  /**
   * Each of these four fields keeps a view that received a click listener, so unbind can remove
   * that listener later.
   */
  private View view2131689927;

  private View view2131689925;

  private View view2131689928;

  private View view2131689926;

  @UiThread
  public NeighborDetailActivity_ViewBinding(NeighborDetailActivity target) {
    // The window's decor view is used as root, so any view in the activity's content can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeighborDetailActivity_ViewBinding(final NeighborDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mNameTxt'", TextView.class);
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'mTimeTxt'", TextView.class);
    target.mContentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'mContentTxt'", TextView.class);
    target.mRegionTxt = Utils.findRequiredViewAsType(source, R.id.region_txt, "field 'mRegionTxt'", TextView.class);
    // One lookup serves both the field and the click handler; the description names both so a
    // failure message says what needed the view.
    view = Utils.findRequiredView(source, R.id.heart_txt, "field 'mHeartTxt' and method 'heart'");
    target.mHeartTxt = Utils.castView(view, R.id.heart_txt, "field 'mHeartTxt'", TextView.class);
    view2131689927 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a double tap does not call heart() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heart();
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_txt, "field 'mMsgTxt' and method 'comment'");
    target.mMsgTxt = Utils.castView(view, R.id.msg_txt, "field 'mMsgTxt'", TextView.class);
    view2131689925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
    view = Utils.findRequiredView(source, R.id.hear_img, "field 'mHeartImg' and method 'heart'");
    target.mHeartImg = Utils.castView(view, R.id.hear_img, "field 'mHeartImg'", ImageView.class);
    view2131689928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heart();
      }
    });
    target.mGridLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'mGridLayout'", GridLayout.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'mCommentLayout'", LinearLayout.class);
    // msg_img has no field in the activity; it is looked up only to attach the comment handler.
    view = Utils.findRequiredView(source, R.id.msg_img, "method 'comment'");
    view2131689926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighborDetailActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImg = null;
    target.mNameTxt = null;
    target.mTimeTxt = null;
    target.mContentTxt = null;
    target.mRegionTxt = null;
    target.mHeartTxt = null;
    target.mMsgTxt = null;
    target.mHeartImg = null;
    target.mGridLayout = null;
    target.mCommentLayout = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // handlers after unbind.
    view2131689927.setOnClickListener(null);
    view2131689927 = null;
    view2131689925.setOnClickListener(null);
    view2131689925 = null;
    view2131689928.setOnClickListener(null);
    view2131689928 = null;
    view2131689926.setOnClickListener(null);
    view2131689926 = null;
  }
}
