/*
 * Connects a MyServiceActivity to its layout. The constructor looks up the frame, the two tab
 * labels and the cursor by id and casts them into the activity's fields. It also gives the labels
 * click listeners that call property() and sun(). unbind reverses all of this and can run only
 * once.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class MyServiceActivity_ViewBinding implements Unbinder {
  private MyServiceActivity target;

  private View propertyTxtView;
  private View sunTxtView;

  @UiThread
  public MyServiceActivity_ViewBinding(MyServiceActivity target) {
    // With only the activity given, the lookups search its window's decor view, which holds the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyServiceActivity_ViewBinding(final MyServiceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup. A missing id or a wrong view type throws, and the message names the
    // field, so the layout and the fields must agree.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.property_txt, "field 'mPropertyTxt' and method 'property'");
    target.mPropertyTxt = Utils.castView(view, R.id.property_txt, "field 'mPropertyTxt'", TextView.class);
    propertyTxtView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.property();
      }
    });
    view = Utils.findRequiredView(source, R.id.sun_txt, "field 'mSunTxt' and method 'sun'");
    target.mSunTxt = Utils.castView(view, R.id.sun_txt, "field 'mSunTxt'", TextView.class);
    sunTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sun();
      }
    });
    target.mCursor = Utils.findRequiredViewAsType(source, R.id.cursor_layout, "field 'mCursor'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyServiceActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mPropertyTxt = null;
    target.mSunTxt = null;
    target.mCursor = null;

    // Removing the listeners stops the label views from holding the activity through the anonymous
    // classes.
    propertyTxtView.setOnClickListener(null);
    propertyTxtView = null;
    sunTxtView.setOnClickListener(null);
    sunTxtView = null;
  }
}
