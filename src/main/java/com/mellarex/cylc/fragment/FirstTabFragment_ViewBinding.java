/*
 * Binds a FirstTabFragment to its layout. The constructor looks up each required view in the
 * source view and stores twelve of them into the fragment's fields. It also attaches debouncing
 * click listeners to nineteen views, each of which forwards to a no-argument method on the
 * fragment. unbind() undoes all of this: it clears the fragment's fields, detaches every listener
 * and drops the views held here. It may be called only once, because it clears the target
 * reference the first time it runs.
 */
package com.mellarex.cylc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;
import com.xulei.pulltorefresh.PullToRefreshScrollView;
import com.youth.banner.Banner;

/**
 * Holds the fragment and the clickable views between construction and unbind(), so that the
 * listeners can be removed later.
 */
public class FirstTabFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value marks the binding as already
   * cleared.
   */
  private FirstTabFragment target;

  /**
   * Each of the View fields from here down keeps a view that was given a listener, so that
   * unbind() can detach it; all of them are assigned once in the constructor.
   */
  private View storeMoreLayoutView;

  private View storeMoreLayout2View;

  private View titleLayoutView;

  private View sunvillageLayoutView;

  private View askLayoutView;

  private View onlineLayoutView;

  private View integralLayoutView;

  private View neighborhoodLayoutView;

  private View communityLayoutView;

  private View announcementLayoutView;

  private View repairLayoutView;

  private View keFuLayoutView;

  private View weiLayoutView;

  private View adviceLayoutView;

  private View supervisionLayoutView;

  private View secondGoodsLayoutView;

  private View xuanChuanLayoutView;

  private View storeTxtView;

  private View storeTxt2View;

  /**
   * Must run on the UI thread, and source must contain every id used below. If any id is missing,
   * Utils throws, and the quoted string names the field or method involved. A layout without
   * R.id.ask_layout, for example, fails here when the view is created, not on the first click.
   */
  @UiThread
  public FirstTabFragment_ViewBinding(final FirstTabFragment target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a lookup and a listener; each view is
    // copied to its own field before the local is overwritten.
    View view;
    // findRequiredViewAsType also casts the view, so an id that points at a different widget class
    // fails at bind time.
    target.mRegionTxt = Utils.findRequiredViewAsType(source, R.id.region_txt, "field 'mRegionTxt'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mNoticeLayout = Utils.findRequiredViewAsType(source, R.id.notice_layout, "field 'mNoticeLayout'", LinearLayout.class);
    target.mBarLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'mBarLayout'", LinearLayout.class);
    // This view is both a fragment field and a click target, so it is found once without a type,
    // then cast separately. The message names both uses, so a failure points at either one.
    view = Utils.findRequiredView(source, R.id.store_more_layout, "field 'mStoreHeadLayout' and method 'stores'");
    target.mStoreHeadLayout = Utils.castView(view, R.id.store_more_layout, "field 'mStoreHeadLayout'", LinearLayout.class);
    storeMoreLayoutView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap does not run stores()
    // twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stores();
      }
    });
    // A second store header is bound the same way and also calls stores().
    view = Utils.findRequiredView(source, R.id.store_more_layout2, "field 'mStoreHeadLayout2' and method 'stores'");
    target.mStoreHeadLayout2 = Utils.castView(view, R.id.store_more_layout2, "field 'mStoreHeadLayout2'", LinearLayout.class);
    storeMoreLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stores();
      }
    });
    // These five views only fill fields on the fragment; they get no listener and so have no field
    // of their own here.
    target.mStoreLayout = Utils.findRequiredViewAsType(source, R.id.store_layout, "field 'mStoreLayout'", LinearLayout.class);
    target.mFlipper = Utils.findRequiredViewAsType(source, R.id.filpper, "field 'mFlipper'", ViewFlipper.class);
    target.mfliper_ll = Utils.findRequiredViewAsType(source, R.id.fliper_ll, "field 'mfliper_ll'", LinearLayout.class);
    target.mllll = Utils.findRequiredViewAsType(source, R.id.llll, "field 'mllll'", LinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    // From here on, views are click targets only, with no field on the fragment, so
    // findRequiredView is used without a cast.
    view = Utils.findRequiredView(source, R.id.title_layout, "method 'region'");
    titleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.region();
      }
    });
    view = Utils.findRequiredView(source, R.id.sunvillage_layout, "method 'sunvillage'");
    sunvillageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sunvillage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_layout, "method 'ask'");
    askLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ask();
      }
    });
    view = Utils.findRequiredView(source, R.id.online_layout, "method 'online'");
    onlineLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.online();
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_layout, "method 'integral'");
    integralLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.integral();
      }
    });
    view = Utils.findRequiredView(source, R.id.neighborhood_layout, "method 'neighbor'");
    neighborhoodLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.neighbor();
      }
    });
    view = Utils.findRequiredView(source, R.id.community_layout, "method 'community'");
    communityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.community();
      }
    });
    // The click target goes by the method string, not the layout id: announcement_layout calls
    // car() and repair_layout calls card().
    view = Utils.findRequiredView(source, R.id.announcement_layout, "method 'car'");
    announcementLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.car();
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_layout, "method 'card'");
    repairLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.card();
      }
    });
    view = Utils.findRequiredView(source, R.id.ke_fu_layout, "method 'callPhone'");
    keFuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
    // wei_layout calls repair().
    view = Utils.findRequiredView(source, R.id.wei_layout, "method 'repair'");
    weiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repair();
      }
    });
    view = Utils.findRequiredView(source, R.id.advice_layout, "method 'advice'");
    adviceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.advice();
      }
    });
    view = Utils.findRequiredView(source, R.id.supervision_layout, "method 'supervision'");
    supervisionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.supervision();
      }
    });
    view = Utils.findRequiredView(source, R.id.second_goods_layout, "method 'secondGoods'");
    secondGoodsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.xuan_chuan_layout, "method 'xunChuan'");
    xuanChuanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xunChuan();
      }
    });
    // store_txt and store_txt2 also call stores(), so four views in total share that one handler.
    view = Utils.findRequiredView(source, R.id.store_txt, "method 'stores'");
    storeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stores();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_txt2, "method 'stores'");
    storeTxt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stores();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and nulled on the field first, so a second call reaches the
    // exception below instead of running the clears again.
    FirstTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be released even if the fragment object
    // itself stays alive.
    target.mRegionTxt = null;
    target.mScrollView = null;
    target.mBanner = null;
    target.mNoticeLayout = null;
    target.mBarLayout = null;
    target.mStoreHeadLayout = null;
    target.mStoreHeadLayout2 = null;
    target.mStoreLayout = null;
    target.mFlipper = null;
    target.mfliper_ll = null;
    target.mllll = null;
    target.sv = null;

    // Each anonymous listener holds target, so leaving a listener in place would keep the fragment
    // reachable from its view; every listener is removed before its field is dropped.
    storeMoreLayoutView.setOnClickListener(null);
    storeMoreLayoutView = null;
    storeMoreLayout2View.setOnClickListener(null);
    storeMoreLayout2View = null;
    titleLayoutView.setOnClickListener(null);
    titleLayoutView = null;
    sunvillageLayoutView.setOnClickListener(null);
    sunvillageLayoutView = null;
    askLayoutView.setOnClickListener(null);
    askLayoutView = null;
    onlineLayoutView.setOnClickListener(null);
    onlineLayoutView = null;
    integralLayoutView.setOnClickListener(null);
    integralLayoutView = null;
    neighborhoodLayoutView.setOnClickListener(null);
    neighborhoodLayoutView = null;
    communityLayoutView.setOnClickListener(null);
    communityLayoutView = null;
    announcementLayoutView.setOnClickListener(null);
    announcementLayoutView = null;
    repairLayoutView.setOnClickListener(null);
    repairLayoutView = null;
    keFuLayoutView.setOnClickListener(null);
    keFuLayoutView = null;
    weiLayoutView.setOnClickListener(null);
    weiLayoutView = null;
    adviceLayoutView.setOnClickListener(null);
    adviceLayoutView = null;
    supervisionLayoutView.setOnClickListener(null);
    supervisionLayoutView = null;
    secondGoodsLayoutView.setOnClickListener(null);
    secondGoodsLayoutView = null;
    xuanChuanLayoutView.setOnClickListener(null);
    xuanChuanLayoutView = null;
    storeTxtView.setOnClickListener(null);
    storeTxtView = null;
    storeTxt2View.setOnClickListener(null);
    storeTxt2View = null;
  }
}
