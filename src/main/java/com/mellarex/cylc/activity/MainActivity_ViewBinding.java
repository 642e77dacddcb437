/*
 * Wires MainActivity's annotated fields and click handlers to the views of its layout. The
 * constructor looks each view up by id and assigns the image and text views straight into the
 * activity's fields. It also puts a DebouncingOnClickListener on each of the five tab containers,
 * forwarding to the matching click method, and keeps those containers so unbind can detach them.
 * unbind nulls every field and listener and works only once.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewHome;
  private View viewRegion;
  private View viewKey;
  private View viewNeighbor;
  private View viewMine;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the quoted text names the field
    // in that error.
    target.mFirstImg = Utils.findRequiredViewAsType(source, R.id.first_img, "field 'mFirstImg'", ImageView.class);
    target.mSecondImg = Utils.findRequiredViewAsType(source, R.id.second_img, "field 'mSecondImg'", ImageView.class);
    target.mThirdImg = Utils.findRequiredViewAsType(source, R.id.third_img, "field 'mThirdImg'", ImageView.class);
    target.mFourthImg = Utils.findRequiredViewAsType(source, R.id.fourth_img, "field 'mFourthImg'", ImageView.class);
    target.mFifthImg = Utils.findRequiredViewAsType(source, R.id.fifth_img, "field 'mFifthImg'", ImageView.class);
    target.mFirstText = Utils.findRequiredViewAsType(source, R.id.first_txt, "field 'mFirstText'", TextView.class);
    target.mSecondText = Utils.findRequiredViewAsType(source, R.id.second_txt, "field 'mSecondText'", TextView.class);
    target.mThirdText = Utils.findRequiredViewAsType(source, R.id.third_txt, "field 'mThirdText'", TextView.class);
    target.mFourthText = Utils.findRequiredViewAsType(source, R.id.fourth_txt, "field 'mFourthText'", TextView.class);
    target.mFifthText = Utils.findRequiredViewAsType(source, R.id.fifth_txt, "field 'mFifthText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_layout_1, "method 'clickHome'");
    viewHome = view;
    // The debouncing listener filters rapid repeated taps before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout_2, "method 'clickRegion'");
    viewRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRegion();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout_3, "method 'clickKey'");
    viewKey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickKey();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout_4, "method 'clickNeighbor'");
    viewNeighbor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNeighbor();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout_5, "method 'clickMine'");
    viewMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMine();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstImg = null;
    target.mSecondImg = null;
    target.mThirdImg = null;
    target.mFourthImg = null;
    target.mFifthImg = null;
    target.mFirstText = null;
    target.mSecondText = null;
    target.mThirdText = null;
    target.mFourthText = null;
    target.mFifthText = null;

    viewHome.setOnClickListener(null);
    viewHome = null;
    viewRegion.setOnClickListener(null);
    viewRegion = null;
    viewKey.setOnClickListener(null);
    viewKey = null;
    viewNeighbor.setOnClickListener(null);
    viewNeighbor = null;
    viewMine.setOnClickListener(null);
    viewMine = null;
  }
}
