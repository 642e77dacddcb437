/*
 * Wires a NeighborPublishActivity's views to its fields and click handlers, and later undoes that
 * wiring. The constructor looks up each required view by id inside the source view and stores it
 * in the target's fields. It attaches debounced click listeners that call cancelKeyBoard and
 * submit, and keeps the two clicked views so unbind can detach their listeners. unbind must be
 * called at most once after construction, because it clears the target and a second call throws.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;
import com.mellarex.cylc.widget.gifView.GifView;

public class NeighborPublishActivity_ViewBinding implements Unbinder {
  private NeighborPublishActivity target;

  /**
   * Kept only so unbind can remove the listener from the layout view, independently of the
   * target's mLayout field.
   */
  private View view2131689642;

  private View view2131690072;

  @UiThread
  public NeighborPublishActivity_ViewBinding(NeighborPublishActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set before this
    // runs or the required lookups below cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeighborPublishActivity_ViewBinding(final NeighborPublishActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mLayout field and the cancelKeyBoard click, so the same view is
    // cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    view2131689642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    target.mGifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'mGifView'", GifView.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    // bar_set_txt is bound only to the submit click and has no field, so view2131690072 is its
    // only reference.
    view = Utils.findRequiredView(source, R.id.bar_set_txt, "method 'submit'");
    view2131690072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighborPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the work below makes any second unbind hit the IllegalStateException
    // above.
    this.target = null;

    target.mLayout = null;
    target.mHeadImg = null;
    target.mGifView = null;
    target.mContentEdit = null;
    target.mGridView = null;

    // Detaching the listeners drops the anonymous classes that capture the activity.
    view2131689642.setOnClickListener(null);
    view2131689642 = null;
    view2131690072.setOnClickListener(null);
    view2131690072 = null;
  }
}
