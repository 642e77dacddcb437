/*
 * Wires HomeViewPagerItemFragment's annotated fields and handlers to the inflated page, and
 * ButterKnife.bind in the fragment finds this class by its name. The constructor looks up each
 * required view and assigns it to the fragment field. It attaches click and long-click listeners
 * to both images that forward to clickPicA/B and longClickPicA/B. unbind reverses all of it and
 * may run only once.
 */
package com.mellarex.cylc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class HomeViewPagerItemFragment_ViewBinding implements Unbinder {
  private HomeViewPagerItemFragment target;

  /**
   * Kept so unbind can still reach the images to detach listeners after the fragment's fields are
   * nulled.
   */
  private View mImgView;
  private View mImgBView;

  @UiThread
  public HomeViewPagerItemFragment_ViewBinding(final HomeViewPagerItemFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent from the layout, and the description string
    // names the field and methods in that error.
    view = Utils.findRequiredView(source, R.id.home_view_pager_item_img, "field 'mImg', method 'clickPicA', and method 'longClickPicA'");
    target.mImg = Utils.castView(view, R.id.home_view_pager_item_img, "field 'mImg'", ImageView.class);
    mImgView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps before they reach clickPicA.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPicA();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.longClickPicA();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_view_pager_item_imgB, "field 'mImgB', method 'clickPicB', and method 'longClickPicB'");
    target.mImgB = Utils.castView(view, R.id.home_view_pager_item_imgB, "field 'mImgB'", ImageView.class);
    mImgBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPicB();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.longClickPicB();
      }
    });
    target.mRootView = Utils.findRequiredView(source, R.id.home_view_pager_item_root_view, "field 'mRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeViewPagerItemFragment target = this.target;
    // A second unbind fails here instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mImgB = null;
    target.mRootView = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer call into it.
    mImgView.setOnClickListener(null);
    mImgView.setOnLongClickListener(null);
    mImgView = null;
    mImgBView.setOnClickListener(null);
    mImgBView.setOnLongClickListener(null);
    mImgBView = null;
  }
}
