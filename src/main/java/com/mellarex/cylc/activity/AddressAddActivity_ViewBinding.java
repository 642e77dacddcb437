/*
 * Connects AddressAddActivity to its layout: it finds each required view by id, assigns it to the
 * matching activity field, and attaches debouncing click listeners that call cancelKeyBoard,
 * selectArea and submit. A view that is both a field and a click target is found once and then
 * cast, so the same instance serves both roles. The three clickable views are also kept here so
 * unbind can remove their listeners. After unbind, the activity fields and these references are
 * all null, and a second unbind throws.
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

public class AddressAddActivity_ViewBinding implements Unbinder {
  private AddressAddActivity target;

  private View layoutView;
  private View provinceEditView;
  private View submitTxtView;

  @UiThread
  public AddressAddActivity_ViewBinding(AddressAddActivity target) {
    // The decor view is the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and castView then checks that
    // the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    layoutView = view;
    // The debouncing listener lets one click through and ignores clicks that follow too quickly,
    // so a fast double tap runs cancelKeyBoard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mNameDeleteImg = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mNameDeleteImg'", ImageView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mPhoneDeleteImg = Utils.findRequiredViewAsType(source, R.id.phone_delete_img, "field 'mPhoneDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.province_edit, "field 'mProvinceEdit' and method 'selectArea'");
    target.mProvinceEdit = Utils.castView(view, R.id.province_edit, "field 'mProvinceEdit'", EditText.class);
    provinceEditView = view;
    // Tapping the region field opens the picker rather than relying on typed text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectArea();
      }
    });
    target.mProvinceDeleteImg = Utils.findRequiredViewAsType(source, R.id.province_delete_img, "field 'mProvinceDeleteImg'", ImageView.class);
    target.mAddressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'mAddressEdit'", EditText.class);
    target.mAddressDeleteImg = Utils.findRequiredViewAsType(source, R.id.address_delete_img, "field 'mAddressDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    submitTxtView = view;
    // initBtn later toggles this view's clickable flag to block taps on an incomplete form, and
    // submit checks the fields again as well.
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
    AddressAddActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mNameEdit = null;
    target.mNameDeleteImg = null;
    target.mPhoneEdit = null;
    target.mPhoneDeleteImg = null;
    target.mProvinceEdit = null;
    target.mProvinceDeleteImg = null;
    target.mAddressEdit = null;
    target.mAddressDeleteImg = null;
    target.mSubmitTxt = null;

    // Detaching listeners drops the anonymous classes that capture the activity, so the views stop
    // holding it.
    layoutView.setOnClickListener(null);
    layoutView = null;
    provinceEditView.setOnClickListener(null);
    provinceEditView = null;
    submitTxtView.setOnClickListener(null);
    submitTxtView = null;
  }
}
