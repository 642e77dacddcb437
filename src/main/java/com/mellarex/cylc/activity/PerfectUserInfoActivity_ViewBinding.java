/*
 * Connects PerfectUserInfoActivity's annotated fields and click methods to views in its layout.
 * Each field is looked up by id and cast to its declared type. Each clickable view gets a
 * DebouncingOnClickListener that forwards to the activity's method. The views that carry a
 * listener are also kept in the view2131689642-style fields so unbind can detach them. Because
 * lookups search the given view tree, the activity calls ButterKnife.bind(this) only after
 * setContentView.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class PerfectUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the marker that bindings were cleared.
   */
  private PerfectUserInfoActivity target;

  /**
   * The twelve view fields below each keep one view that received a click listener, so unbind can
   * remove exactly those listeners.
   */
  private View view2131689642;

  private View view2131689878;

  private View view2131689960;

  private View view2131689963;

  private View view2131689966;

  private View view2131689651;

  private View view2131689956;

  private View view2131689958;

  private View view2131689955;

  private View view2131689959;

  private View view2131689962;

  private View view2131689965;

  @UiThread
  public PerfectUserInfoActivity_ViewBinding(PerfectUserInfoActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectUserInfoActivity_ViewBinding(final PerfectUserInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // When one view is both a field and a click target, it is found once, then cast and stored.
    // The description string only labels the field and method in the exception thrown when the
    // view is missing or of the wrong type.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    view2131689642 = view;
    // The debouncing listener drops a second click that lands before the first one's re-enable is
    // posted, so a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // Views with no click method are found and cast in one step and are not kept for unbind.
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mNameDelete = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mNameDelete'", ImageView.class);
    target.mIdCardEdit = Utils.findRequiredViewAsType(source, R.id.id_card_edit, "field 'mIdCardEdit'", EditText.class);
    target.mIdCardDelete = Utils.findRequiredViewAsType(source, R.id.id_card_delete_img, "field 'mIdCardDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.region_edit, "field 'mRegionEdit' and method 'selectRegion'");
    target.mRegionEdit = Utils.castView(view, R.id.region_edit, "field 'mRegionEdit'", EditText.class);
    view2131689878 = view;
    // The region field itself opens the region picker, matching the click on its surrounding row
    // set further down.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
    target.mRegionDelete = Utils.findRequiredViewAsType(source, R.id.region_delete_img, "field 'mRegionDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.building_edit, "field 'mBuildingEdit' and method 'building'");
    target.mBuildingEdit = Utils.castView(view, R.id.building_edit, "field 'mBuildingEdit'", EditText.class);
    view2131689960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.building();
      }
    });
    target.mBuildingDelete = Utils.findRequiredViewAsType(source, R.id.building_delete_img, "field 'mBuildingDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.unit_edit, "field 'mUnitEdit' and method 'unit'");
    target.mUnitEdit = Utils.castView(view, R.id.unit_edit, "field 'mUnitEdit'", EditText.class);
    view2131689963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unit();
      }
    });
    target.mUnitDelete = Utils.findRequiredViewAsType(source, R.id.unit_delete_img, "field 'mUnitDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.door_edit, "field 'mDoorEdit' and method 'door'");
    target.mDoorEdit = Utils.castView(view, R.id.door_edit, "field 'mDoorEdit'", EditText.class);
    view2131689966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.door();
      }
    });
    target.mDoorDelete = Utils.findRequiredViewAsType(source, R.id.door_delete_img, "field 'mDoorDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    view2131689651 = view;
    // Submit is debounced like the others, so a double tap cannot call the activity's submit twice
    // in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The phone row and its labels are plain fields; the activity changes their visibility and
    // text from phoneSuccess.
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", LinearLayout.class);
    target.mNumLeft = Utils.findRequiredViewAsType(source, R.id.numleft_txt, "field 'mNumLeft'", TextView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEt'", EditText.class);
    target.mNumRight = Utils.findRequiredViewAsType(source, R.id.numright_txt, "field 'mNumRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_edit, "field 'mTypeEt' and method 'selectType'");
    target.mTypeEt = Utils.castView(view, R.id.type_edit, "field 'mTypeEt'", EditText.class);
    view2131689956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    });
    target.mTypeDelete = Utils.findRequiredViewAsType(source, R.id.type_delete_img, "field 'mTypeDelete'", ImageView.class);
    // The row containers have no activity field; they only forward clicks, so tapping either the
    // row or its edit text opens the same picker.
    view = Utils.findRequiredView(source, R.id.region_layout, "method 'selectRegion'");
    view2131689958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
    view = Utils.findRequiredView(source, R.id.type_layout, "method 'selectType'");
    view2131689955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    });
    view = Utils.findRequiredView(source, R.id.building_layout, "method 'building'");
    view2131689959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.building();
      }
    });
    view = Utils.findRequiredView(source, R.id.unit_layout, "method 'unit'");
    view2131689962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unit();
      }
    });
    view = Utils.findRequiredView(source, R.id.door_layout, "method 'door'");
    view2131689965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.door();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectUserInfoActivity target = this.target;
    // A second unbind fails here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mLayout = null;
    target.mNameEdit = null;
    target.mNameDelete = null;
    target.mIdCardEdit = null;
    target.mIdCardDelete = null;
    target.mRegionEdit = null;
    target.mRegionDelete = null;
    target.mBuildingEdit = null;
    target.mBuildingDelete = null;
    target.mUnitEdit = null;
    target.mUnitDelete = null;
    target.mDoorEdit = null;
    target.mDoorDelete = null;
    target.mSubmitTxt = null;
    target.mPhoneLayout = null;
    target.mNumLeft = null;
    target.mPhoneEt = null;
    target.mNumRight = null;
    target.mTypeEt = null;
    target.mTypeDelete = null;

    // Each stored view loses its listener, releasing the captured target, and then the stored
    // reference is cleared.
    view2131689642.setOnClickListener(null);
    view2131689642 = null;
    view2131689878.setOnClickListener(null);
    view2131689878 = null;
    view2131689960.setOnClickListener(null);
    view2131689960 = null;
    view2131689963.setOnClickListener(null);
    view2131689963 = null;
    view2131689966.setOnClickListener(null);
    view2131689966 = null;
    view2131689651.setOnClickListener(null);
    view2131689651 = null;
    view2131689956.setOnClickListener(null);
    view2131689956 = null;
    view2131689958.setOnClickListener(null);
    view2131689958 = null;
    view2131689955.setOnClickListener(null);
    view2131689955 = null;
    view2131689959.setOnClickListener(null);
    view2131689959 = null;
    view2131689962.setOnClickListener(null);
    view2131689962 = null;
    view2131689965.setOnClickListener(null);
    view2131689965 = null;
  }
}
