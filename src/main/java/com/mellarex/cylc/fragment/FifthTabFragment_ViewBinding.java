/*
 * Connects FifthTabFragment to its inflated layout. The constructor looks up each required view by
 * id, assigns the fragment's widget fields and attaches click listeners that call the fragment's
 * handler methods. Each view that gets a listener is kept in a view field so that unbind can
 * detach it later. unbind reverses this work once, clearing the fragment's fields and every stored
 * listener; a second call throws.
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
import com.mellarex.cylc.widget.pullZoom.PullZoomScrollView;

public class FifthTabFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled and whose handlers are called. unbind sets it to null, which
   * marks the binding as cleared.
   */
  private FifthTabFragment target;

  /**
   * Each field from here to view2131690149 keeps one view that received a click listener in the
   * constructor, so unbind can remove that listener.
   */
  private View view2131689748;

  private View view2131689792;

  private View view2131690133;

  private View view2131690135;

  private View view2131690137;

  private View view2131690138;

  private View view2131690122;

  private View view2131690142;

  private View view2131690144;

  private View view2131690120;

  private View view2131690140;

  private View view2131689796;

  private View view2131690141;

  private View view2131690147;

  private View view2131690148;

  private View view2131690149;

  /**
   * Must run on the UI thread, as the annotation states. Every lookup is required, so a view
   * absent from the layout or of the wrong type raises an error naming the quoted field or method.
   * The layout must therefore contain every id used here.
   */
  @UiThread
  public FifthTabFragment_ViewBinding(final FifthTabFragment target, View source) {
    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", PullZoomScrollView.class);
    target.mBgImgLayout = Utils.findRequiredViewAsType(source, R.id.bg_img_layout, "field 'mBgImgLayout'", RelativeLayout.class);
    target.mBgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'mBgImg'", ImageView.class);
    // head_img is both the mHeadImg field and a click target, so it is found once, cast for the
    // field and reused for the listener instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.head_img, "field 'mHeadImg' and method 'setting'");
    target.mHeadImg = Utils.castView(view, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    view2131689748 = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick forwards to the fragment.
    // This view and set_img below both call setting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    target.mRegionTxt = Utils.findRequiredViewAsType(source, R.id.region_txt, "field 'mRegionTxt'", TextView.class);
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'mPhoneTxt'", TextView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mNameTxt'", TextView.class);
    target.mIntegralTxt = Utils.findRequiredViewAsType(source, R.id.integral_txt, "field 'mIntegralTxt'", TextView.class);
    // The remaining lookups are click targets only, and none is stored on the fragment. Each
    // listener calls one handler; repair_layout and advice_layout reach different methods that
    // open the same screen.
    view = Utils.findRequiredView(source, R.id.jifen_ll, "method 'jifen'");
    view2131690133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jifen();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_img, "method 'setting'");
    view2131689792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_layout, "method 'notice'");
    view2131690135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notice();
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_layout, "method 'repair'");
    view2131690137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repair();
      }
    });
    view = Utils.findRequiredView(source, R.id.advice_layout, "method 'advice'");
    view2131690120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.advice();
      }
    });
    view = Utils.findRequiredView(source, R.id.nanny_layout, "method 'nanny'");
    view2131690138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nanny();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_layout, "method 'store'");
    view2131690142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.store();
      }
    });
    view = Utils.findRequiredView(source, R.id.abulk_layout, "method 'abulk'");
    view2131690144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abulk();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_layout, "method 'service'");
    view2131690122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service();
      }
    });
    view = Utils.findRequiredView(source, R.id.key_layout, "method 'myKey'");
    view2131690140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myKey();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_layout, "method 'myAddress'");
    view2131689796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_layout, "method 'myOrder'");
    view2131690141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.express_layout, "method 'myExpress'");
    view2131690147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myExpress();
      }
    });
    view = Utils.findRequiredView(source, R.id.car_layout, "method 'myCar'");
    view2131690148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.mount_layout, "method 'myMount'");
    view2131690149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myMount();
      }
    });
  }

  /**
   * Clears bindings exactly once. The target is read into a local and the field is nulled first,
   * so a repeat call hits the check and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    FifthTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, fragment code that touches the widget fields must not run.
    target.mScrollView = null;
    target.mBgImgLayout = null;
    target.mBgImg = null;
    target.mHeadImg = null;
    target.mRegionTxt = null;
    target.mPhoneTxt = null;
    target.mNameTxt = null;
    target.mIntegralTxt = null;

    // Each stored view loses its listener before its reference is dropped, so a tap after
    // unbinding no longer reaches the fragment. The order within this block does not matter.
    view2131689748.setOnClickListener(null);
    view2131689748 = null;
    view2131690133.setOnClickListener(null);
    view2131690133 = null;
    view2131689792.setOnClickListener(null);
    view2131689792 = null;
    view2131690135.setOnClickListener(null);
    view2131690135 = null;
    view2131690137.setOnClickListener(null);
    view2131690137 = null;
    view2131690120.setOnClickListener(null);
    view2131690120 = null;
    view2131690138.setOnClickListener(null);
    view2131690138 = null;
    view2131690142.setOnClickListener(null);
    view2131690142 = null;
    view2131690144.setOnClickListener(null);
    view2131690144 = null;
    view2131690122.setOnClickListener(null);
    view2131690122 = null;
    view2131690140.setOnClickListener(null);
    view2131690140 = null;
    view2131689796.setOnClickListener(null);
    view2131689796 = null;
    view2131690141.setOnClickListener(null);
    view2131690141 = null;
    view2131690147.setOnClickListener(null);
    view2131690147 = null;
    view2131690148.setOnClickListener(null);
    view2131690148 = null;
    view2131690149.setOnClickListener(null);
    view2131690149 = null;
  }
}
