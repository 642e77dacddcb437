/*
 * Connects a SecondGoodsDetailActivity's view fields and click handlers to views found under a
 * root view, and undoes that in unbind. The constructor finds each required view by id and casts
 * it to its field's type. For three clickable views it also installs a debounced listener that
 * calls the activity's delete, msg or phone method, and keeps each view in a field so unbind can
 * detach its listener. unbind can run only once, because it nulls the target and a second call
 * then throws.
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

public class SecondGoodsDetailActivity_ViewBinding implements Unbinder {
  private SecondGoodsDetailActivity target;

  private View barSetTxtView;

  private View msgLayoutView;

  private View phoneLayoutView;

  @UiThread
  public SecondGoodsDetailActivity_ViewBinding(SecondGoodsDetailActivity target) {
    // The one-argument form searches the activity window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondGoodsDetailActivity_ViewBinding(final SecondGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // bar_set_txt is both the mBarSetTxt field and the delete trigger, so it is looked up once as
    // a plain View and then cast for the field.
    view = Utils.findRequiredView(source, R.id.bar_set_txt, "field 'mBarSetTxt' and method 'delete'");
    target.mBarSetTxt = Utils.castView(view, R.id.bar_set_txt, "field 'mBarSetTxt'", TextView.class);
    barSetTxtView = view;
    // Butter Knife's debouncing listener ignores further clicks that arrive before the first one
    // has been handled, so delete is not fired twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    target.mOrangePrice = Utils.findRequiredViewAsType(source, R.id.orange_price_txt, "field 'mOrangePrice'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'mPrice'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'mStatus'", TextView.class);
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mName'", TextView.class);
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.level_txt, "field 'mLevel'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'mTime'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'mLayout'", GridLayout.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc_txt, "field 'mDesc'", TextView.class);
    target.mRegion = Utils.findRequiredViewAsType(source, R.id.region_txt, "field 'mRegion'", TextView.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'mCommentLayout'", LinearLayout.class);
    // msg_layout and phone_layout have no activity fields; they are looked up only to attach their
    // click handlers, and kept here so unbind can remove them.
    view = Utils.findRequiredView(source, R.id.msg_layout, "method 'msg'");
    msgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msg();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'phone'");
    phoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondGoodsDetailActivity target = this.target;
    // The target reference doubles as the bound flag: once it is null, the bindings count as
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarSetTxt = null;
    target.mOrangePrice = null;
    target.mPrice = null;
    target.mStatus = null;
    target.mHeadImg = null;
    target.mName = null;
    target.mLevel = null;
    target.mTime = null;
    target.mLayout = null;
    target.mDesc = null;
    target.mRegion = null;
    target.mCommentLayout = null;

    // Each listener holds the activity through target, so clearing them stops the views from
    // keeping the activity reachable after unbind.
    barSetTxtView.setOnClickListener(null);
    barSetTxtView = null;
    msgLayoutView.setOnClickListener(null);
    msgLayoutView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
  }
}
