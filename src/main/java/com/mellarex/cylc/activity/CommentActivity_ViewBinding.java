/*
 * Connects a CommentActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It attaches click listeners to the root layout, the five
 * speed images, the five service images and bar_set_txt, and each listener forwards the tap to a
 * matching activity method. The views that get a listener are also kept in this object's own
 * fields so that unbind can detach them later. unbind may run only once; it clears every activity
 * field and every listener.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how unbind detects a
   * second call.
   */
  private CommentActivity target;

  /**
   * These view fields exist only so unbind can remove the listeners attached to them. The activity
   * holds its own references to the same views, except for bar_set_txt, which has no activity
   * field.
   */
  private View layoutView;

  private View speedStart1View;

  private View speedStart2View;

  private View speedStart3View;

  private View speedStart4View;

  private View speedStart5View;

  private View serviceStart1View;

  private View serviceStart2View;

  private View serviceStart3View;

  private View serviceStart4View;

  private View serviceStart5View;

  private View barSetTxtView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Binds against the window's decor view, so the whole window is searched. The activity's
    // content view must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    // Views are looked up in a fixed order. If a required id is missing or has the wrong type, the
    // library throws and binding stops partway, so fields assigned before that point stay set.
    this.target = target;

    // Scratch reference: each view that needs both a field and a listener is found once, cast for
    // the field, then remembered for unbind.
    View view;
    // The description string only feeds the library's error message when the view is absent, so it
    // names both the field and the handler that depend on this id.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    layoutView = view;
    // DebouncingOnClickListener drops further taps until the main thread has finished handling the
    // current one, so a quick double tap calls cancelKeyBoard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // Display-only views get a typed lookup and no listener.
    target.mStoreImg = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'mStoreImg'", ImageView.class);
    target.mStoreTitleTxt = Utils.findRequiredViewAsType(source, R.id.store_title_txt, "field 'mStoreTitleTxt'", TextView.class);
    // Each speed image calls its own handler, so tapping the third image reaches only speedStart3.
    // How the index is used is left to the activity.
    view = Utils.findRequiredView(source, R.id.speed_start1, "field 'mSpeedImg1' and method 'speedStart1'");
    target.mSpeedImg1 = Utils.castView(view, R.id.speed_start1, "field 'mSpeedImg1'", ImageView.class);
    speedStart1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speedStart1();
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_start2, "field 'mSpeedImg2' and method 'speedStart2'");
    target.mSpeedImg2 = Utils.castView(view, R.id.speed_start2, "field 'mSpeedImg2'", ImageView.class);
    speedStart2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speedStart2();
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_start3, "field 'mSpeedImg3' and method 'speedStart3'");
    target.mSpeedImg3 = Utils.castView(view, R.id.speed_start3, "field 'mSpeedImg3'", ImageView.class);
    speedStart3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speedStart3();
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_start4, "field 'mSpeedImg4' and method 'speedStart4'");
    target.mSpeedImg4 = Utils.castView(view, R.id.speed_start4, "field 'mSpeedImg4'", ImageView.class);
    speedStart4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speedStart4();
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_start5, "field 'mSpeedImg5' and method 'speedStart5'");
    target.mSpeedImg5 = Utils.castView(view, R.id.speed_start5, "field 'mSpeedImg5'", ImageView.class);
    speedStart5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speedStart5();
      }
    });
    // The description text sits between the speed row and the service row but has no listener.
    target.mSpeedDescTxt = Utils.findRequiredViewAsType(source, R.id.speed_desc_txt, "field 'mSpeedDescTxt'", TextView.class);
    // The service images follow the same pattern as the speed images: image N calls serviceStartN.
    view = Utils.findRequiredView(source, R.id.service_start1, "field 'mServiceImg1' and method 'serviceStart1'");
    target.mServiceImg1 = Utils.castView(view, R.id.service_start1, "field 'mServiceImg1'", ImageView.class);
    serviceStart1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceStart1();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_start2, "field 'mServiceImg2' and method 'serviceStart2'");
    target.mServiceImg2 = Utils.castView(view, R.id.service_start2, "field 'mServiceImg2'", ImageView.class);
    serviceStart2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceStart2();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_start3, "field 'mServiceImg3' and method 'serviceStart3'");
    target.mServiceImg3 = Utils.castView(view, R.id.service_start3, "field 'mServiceImg3'", ImageView.class);
    serviceStart3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceStart3();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_start4, "field 'mServiceImg4' and method 'serviceStart4'");
    target.mServiceImg4 = Utils.castView(view, R.id.service_start4, "field 'mServiceImg4'", ImageView.class);
    serviceStart4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceStart4();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_start5, "field 'mServiceImg5' and method 'serviceStart5'");
    target.mServiceImg5 = Utils.castView(view, R.id.service_start5, "field 'mServiceImg5'", ImageView.class);
    serviceStart5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceStart5();
      }
    });
    target.mServiceDescTxt = Utils.findRequiredViewAsType(source, R.id.service_desc_txt, "field 'mServiceDescTxt'", TextView.class);
    // The goods container is stored for the activity to fill and gets no listener here.
    target.mGoodsLayout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'mGoodsLayout'", LinearLayout.class);
    // bar_set_txt has a handler but no activity field, so only this object keeps the view, for use
    // in unbind.
    view = Utils.findRequiredView(source, R.id.bar_set_txt, "method 'commit'");
    barSetTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is nulled first, so a repeated call hits the
    // IllegalStateException instead of touching already-cleared fields.
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the activity got from this binding; the activity must not use
    // these fields after unbind.
    target.mLayout = null;
    target.mStoreImg = null;
    target.mStoreTitleTxt = null;
    target.mSpeedImg1 = null;
    target.mSpeedImg2 = null;
    target.mSpeedImg3 = null;
    target.mSpeedImg4 = null;
    target.mSpeedImg5 = null;
    target.mSpeedDescTxt = null;
    target.mServiceImg1 = null;
    target.mServiceImg2 = null;
    target.mServiceImg3 = null;
    target.mServiceImg4 = null;
    target.mServiceImg5 = null;
    target.mServiceDescTxt = null;
    target.mGoodsLayout = null;

    // Each anonymous listener captures the final target, so leaving it attached would keep the
    // activity reachable from the view tree. Listeners are removed before the saved views are
    // nulled.
    layoutView.setOnClickListener(null);
    layoutView = null;
    speedStart1View.setOnClickListener(null);
    speedStart1View = null;
    speedStart2View.setOnClickListener(null);
    speedStart2View = null;
    speedStart3View.setOnClickListener(null);
    speedStart3View = null;
    speedStart4View.setOnClickListener(null);
    speedStart4View = null;
    speedStart5View.setOnClickListener(null);
    speedStart5View = null;
    serviceStart1View.setOnClickListener(null);
    serviceStart1View = null;
    serviceStart2View.setOnClickListener(null);
    serviceStart2View = null;
    serviceStart3View.setOnClickListener(null);
    serviceStart3View = null;
    serviceStart4View.setOnClickListener(null);
    serviceStart4View = null;
    serviceStart5View.setOnClickListener(null);
    serviceStart5View = null;
    barSetTxtView.setOnClickListener(null);
    barSetTxtView = null;
  }
}
