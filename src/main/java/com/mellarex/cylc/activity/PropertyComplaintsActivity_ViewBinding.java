/*
 * Binds the views of a PropertyComplaintsActivity from a root view into the activity's fields and
 * wires four click targets to its methods, then undoes all of it in unbind. The constructor looks
 * up each view by id and throws if a required id is missing or the view has the wrong class, so a
 * layout that drops or retypes one fails when the binding is built. Views that receive clicks are
 * also kept in this object's own fields, because unbind needs them to detach their listeners.
 * unbind can run only once; a second call throws.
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

public class PropertyComplaintsActivity_ViewBinding implements Unbinder {
  private PropertyComplaintsActivity target;

  /**
   * Click targets are remembered here so unbind can clear their listeners; select_layout has no
   * field in the activity, so selectLayoutView is its only reference.
   */
  private View layoutView;

  private View typeEditView;

  private View submitTxtView;

  private View selectLayoutView;

  @UiThread
  public PropertyComplaintsActivity_ViewBinding(PropertyComplaintsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window;
    // the content layout must already be set, or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyComplaintsActivity_ViewBinding(final PropertyComplaintsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description when the id is absent or the
    // view is not of the given class.
    target.mAnimImg = Utils.findRequiredViewAsType(source, R.id.anim_img, "field 'mAnimImg'", ImageView.class);
    target.mTypeTypeImg = Utils.findRequiredViewAsType(source, R.id.type_type_img, "field 'mTypeTypeImg'", ImageView.class);
    // A view that is both a field and a click target is found once as a plain View, cast for the
    // field, and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    layoutView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap calls cancelKeyBoard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    target.mRegionEdit = Utils.findRequiredViewAsType(source, R.id.region_edit, "field 'mRegionEdit'", EditText.class);
    target.mRegionDeleteImg = Utils.findRequiredViewAsType(source, R.id.region_delete_img, "field 'mRegionDeleteImg'", ImageView.class);
    // type_edit and select_layout both call selectType, so a tap on either one runs the same
    // method.
    view = Utils.findRequiredView(source, R.id.type_edit, "field 'mTypeEdit' and method 'selectType'");
    target.mTypeEdit = Utils.castView(view, R.id.type_edit, "field 'mTypeEdit'", EditText.class);
    typeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    });
    target.mTypeDeleteImg = Utils.findRequiredViewAsType(source, R.id.type_delete_img, "field 'mTypeDeleteImg'", ImageView.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", EditText.class);
    target.mContentDeleteImg = Utils.findRequiredViewAsType(source, R.id.content_delete_img, "field 'mContentDeleteImg'", ImageView.class);
    target.mDoEdit = Utils.findRequiredViewAsType(source, R.id.do_edit, "field 'mDoEdit'", EditText.class);
    target.mDoDeleteImg = Utils.findRequiredViewAsType(source, R.id.do_delete_img, "field 'mDoDeleteImg'", ImageView.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mNameDeleteImg = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mNameDeleteImg'", ImageView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mPhoneDeleteImg = Utils.findRequiredViewAsType(source, R.id.phone_delete_img, "field 'mPhoneDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    submitTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    target.mTypeTxt1 = Utils.findRequiredViewAsType(source, R.id.type_txt1, "field 'mTypeTxt1'", TextView.class);
    // select_layout only receives clicks and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.select_layout, "method 'selectType'");
    selectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyComplaintsActivity target = this.target;
    // target is cleared first, so a second unbind fails with IllegalStateException instead of
    // running again on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbind.
    target.mAnimImg = null;
    target.mTypeTypeImg = null;
    target.mLayout = null;
    target.mRegionEdit = null;
    target.mRegionDeleteImg = null;
    target.mTypeEdit = null;
    target.mTypeDeleteImg = null;
    target.mContentEdit = null;
    target.mContentDeleteImg = null;
    target.mDoEdit = null;
    target.mDoDeleteImg = null;
    target.mNameEdit = null;
    target.mNameDeleteImg = null;
    target.mPhoneEdit = null;
    target.mPhoneDeleteImg = null;
    target.mSubmitTxt = null;
    target.mGridView = null;
    target.mTypeTxt1 = null;

    // Each anonymous listener refers to the activity, so it is removed before the reference is
    // dropped; otherwise a view that outlives the activity would keep the activity reachable.
    layoutView.setOnClickListener(null);
    layoutView = null;
    typeEditView.setOnClickListener(null);
    typeEditView = null;
    submitTxtView.setOnClickListener(null);
    submitTxtView = null;
    selectLayoutView.setOnClickListener(null);
    selectLayoutView = null;
  }
}
