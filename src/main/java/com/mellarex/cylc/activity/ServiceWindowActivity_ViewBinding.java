/*
 * Binds ServiceWindowActivity's annotated fields. The constructor finds each view in the source by
 * id, casts it to the field's type and assigns it, then routes clicks on submit_txt and layout to
 * submit() and layout(). The two clickable views are kept in fields so that unbind can detach
 * their listeners and drop every view reference held by the activity.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;
import com.mellarex.cylc.widget.gifView.GifView;

public class ServiceWindowActivity_ViewBinding implements Unbinder {
  private ServiceWindowActivity target;

  private View view2131689651;

  private View view2131689642;

  @UiThread
  public ServiceWindowActivity_ViewBinding(ServiceWindowActivity target) {
    // Without an explicit source, views are searched in the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceWindowActivity_ViewBinding(final ServiceWindowActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    target.mGifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'mGifView'", GifView.class);
    target.mRegionEt = Utils.findRequiredViewAsType(source, R.id.region_edit, "field 'mRegionEt'", EditText.class);
    target.mRegionImg = Utils.findRequiredViewAsType(source, R.id.region_delete_img, "field 'mRegionImg'", ImageView.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEt'", EditText.class);
    target.mContentImg = Utils.findRequiredViewAsType(source, R.id.content_delete_img, "field 'mContentImg'", ImageView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEt'", EditText.class);
    target.mNameImg = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mNameImg'", ImageView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEt'", EditText.class);
    target.mPhoneImg = Utils.findRequiredViewAsType(source, R.id.phone_delete_img, "field 'mPhoneImg'", ImageView.class);
    // Looked up once and used both for the field and for the click binding.
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmit' and method 'submit'");
    target.mSubmit = Utils.castView(view, R.id.submit_txt, "field 'mSubmit'", TextView.class);
    view2131689651 = view;
    // DebouncingOnClickListener filters clicks that repeat in quick succession, so a fast double
    // tap does not call submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'layout'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    view2131689642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceWindowActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImg = null;
    target.mGifView = null;
    target.mRegionEt = null;
    target.mRegionImg = null;
    target.mContentEt = null;
    target.mContentImg = null;
    target.mGridView = null;
    target.mNameEt = null;
    target.mNameImg = null;
    target.mPhoneEt = null;
    target.mPhoneImg = null;
    target.mSubmit = null;
    target.mLayout = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous classes.
    view2131689651.setOnClickListener(null);
    view2131689651 = null;
    view2131689642.setOnClickListener(null);
    view2131689642 = null;
  }
}
