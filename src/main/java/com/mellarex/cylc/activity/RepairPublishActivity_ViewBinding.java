/*
 * Connects a RepairPublishActivity to the views in its window. The constructor looks up each
 * required view by resource id and stores it in a field of the activity. Six of those views also
 * get click listeners that call the activity's handler methods, and references to those six are
 * kept here. unbind undoes all of this: it nulls the activity's view fields and detaches the six
 * listeners. Lookups throw if an id is missing, so binding must happen after the activity's layout
 * is in place. unbind may be called only once per binding.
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

public class RepairPublishActivity_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding and nulled by unbind, so null means the bindings have already
   * been cleared.
   */
  private RepairPublishActivity target;

  /**
   * Each clickable view is also held here because unbind nulls the activity's fields before it
   * removes the listeners, and select_layout has no activity field at all.
   */
  private View mLayoutView;

  private View mTypeEditView;

  private View mSubmitTxtView;

  private View mImg1View;

  private View mImg2View;

  private View mSelectLayoutView;

  @UiThread
  public RepairPublishActivity_ViewBinding(RepairPublishActivity target) {
    // Searches from the window's decor view, so every id in the activity's content can be found,
    // provided the content view has already been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairPublishActivity_ViewBinding(final RepairPublishActivity target, View source) {
    this.target = target;

    View view;
    target.mAnimImg = Utils.findRequiredViewAsType(source, R.id.anim_img, "field 'mAnimImg'", ImageView.class);
    target.mTypeTypeImg = Utils.findRequiredViewAsType(source, R.id.type_type_img, "field 'mTypeTypeImg'", ImageView.class);
    // The description names both the field and the handler, so a failed lookup reports every use
    // of the id.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    mLayoutView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes it; the debouncing base class filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    target.mRegionEdit = Utils.findRequiredViewAsType(source, R.id.region_edit, "field 'mRegionEdit'", EditText.class);
    target.mRegionDeleteImg = Utils.findRequiredViewAsType(source, R.id.region_delete_img, "field 'mRegionDeleteImg'", ImageView.class);
    // type_edit and select_layout both route to selectType, so tapping either one triggers the
    // same handler.
    view = Utils.findRequiredView(source, R.id.type_edit, "field 'mTypeEdit' and method 'selectType'");
    target.mTypeEdit = Utils.castView(view, R.id.type_edit, "field 'mTypeEdit'", EditText.class);
    mTypeEditView = view;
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
    mSubmitTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    // public_type_img calls type1 and personal_type_img calls type2; the activity fields are named
    // mImg1 and mImg2.
    view = Utils.findRequiredView(source, R.id.public_type_img, "field 'mImg1' and method 'type1'");
    target.mImg1 = Utils.castView(view, R.id.public_type_img, "field 'mImg1'", ImageView.class);
    mImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.type1();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_type_img, "field 'mImg2' and method 'type2'");
    target.mImg2 = Utils.castView(view, R.id.personal_type_img, "field 'mImg2'", ImageView.class);
    mImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.type2();
      }
    });
    target.mTypeTxt1 = Utils.findRequiredViewAsType(source, R.id.type_txt1, "field 'mTypeTxt1'", TextView.class);
    target.mTypeTxt2 = Utils.findRequiredViewAsType(source, R.id.type_txt2, "field 'mTypeTxt2'", TextView.class);
    // Bound only for its click, with no activity field, so mSelectLayoutView is the sole reference
    // unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.select_layout, "method 'selectType'");
    mSelectLayoutView = view;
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
    RepairPublishActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as spent even if a later step fails.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected once the activity drops its
    // layout.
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
    target.mImg1 = null;
    target.mImg2 = null;
    target.mTypeTxt1 = null;
    target.mTypeTxt2 = null;

    // Removing each listener breaks the view-to-activity reference held through the captured
    // target; the local fields are then nulled so this object holds no views either.
    mLayoutView.setOnClickListener(null);
    mLayoutView = null;
    mTypeEditView.setOnClickListener(null);
    mTypeEditView = null;
    mSubmitTxtView.setOnClickListener(null);
    mSubmitTxtView = null;
    mImg1View.setOnClickListener(null);
    mImg1View = null;
    mImg2View.setOnClickListener(null);
    mImg2View = null;
    mSelectLayoutView.setOnClickListener(null);
    mSelectLayoutView = null;
  }
}
