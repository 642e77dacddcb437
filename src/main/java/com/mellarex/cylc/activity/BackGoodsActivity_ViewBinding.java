/*
 * Binds BackGoodsActivity's goods list, order number, total, order edit and reason edit to their
 * views, and wires the submit text to the activity's submit method. Every lookup is required, so
 * construction fails if an id is missing. unbind clears all five fields and the listener, and may
 * run only once.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class BackGoodsActivity_ViewBinding implements Unbinder {
  private BackGoodsActivity target;

  private View submitTxtView;

  @UiThread
  public BackGoodsActivity_ViewBinding(BackGoodsActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackGoodsActivity_ViewBinding(final BackGoodsActivity target, View source) {
    this.target = target;

    target.mGoodsLayout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'mGoodsLayout'", LinearLayout.class);
    target.totalPriceTxt = Utils.findRequiredViewAsType(source, R.id.shop_total_money_txt, "field 'totalPriceTxt'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.mOrderEdit = Utils.findRequiredViewAsType(source, R.id.order_edit, "field 'mOrderEdit'", EditText.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", EditText.class);
    // The submit view is only a click target, with no field on the activity, so it is kept in
    // submitTxtView to detach the listener later.
    View view = Utils.findRequiredView(source, R.id.submit_txt, "method 'submit'");
    submitTxtView = view;
    // Debouncing drops further taps until the first has been handled, so a quick double tap does
    // not submit twice.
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
    BackGoodsActivity target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsLayout = null;
    target.totalPriceTxt = null;
    target.orderNo = null;
    target.mOrderEdit = null;
    target.mContentEdit = null;

    submitTxtView.setOnClickListener(null);
    submitTxtView = null;
  }
}
