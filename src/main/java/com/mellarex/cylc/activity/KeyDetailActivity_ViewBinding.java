/*
 * Binds KeyDetailActivity's name text and QR image from a root view, and routes clicks on the
 * title bar's setting image to share(). unbind() nulls the two fields and detaches the click
 * listener, and may run only once.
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

public class KeyDetailActivity_ViewBinding implements Unbinder {
  private KeyDetailActivity target;

  private View barSetImgView;

  @UiThread
  public KeyDetailActivity_ViewBinding(KeyDetailActivity target) {
    // Binds against the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyDetailActivity_ViewBinding(final KeyDetailActivity target, View source) {
    this.target = target;

    target.mKeyDetailNameTxt = Utils.findRequiredViewAsType(source, R.id.key_detail_name_txt, "field 'mKeyDetailNameTxt'", TextView.class);
    target.mKeyDetailImg = Utils.findRequiredViewAsType(source, R.id.key_detail_img, "field 'mKeyDetailImg'", ImageView.class);
    View view;
    // This view is looked up only to attach the click handler and is not stored in any activity
    // field. A missing id in the layout throws.
    view = Utils.findRequiredView(source, R.id.bar_set_img, "method 'share'");
    barSetImgView = view;
    // The debouncing listener ignores taps in quick succession, so a double tap does not open two
    // date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyDetailActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKeyDetailNameTxt = null;
    target.mKeyDetailImg = null;

    // Removing the listener stops the title bar view from keeping a reference to the activity
    // after unbinding.
    barSetImgView.setOnClickListener(null);
    barSetImgView = null;
  }
}
