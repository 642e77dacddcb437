/*
 * Connects an IntegralGoodsActivity to its layout. The constructor finds nine views by id and puts
 * each into the matching activity field. It also sends clicks on submit_txt to pay(). unbind()
 * clears those fields and the listener, and it refuses to run twice.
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
import com.youth.banner.Banner;

public class IntegralGoodsActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null while the binding is active; unbind() sets it to null to mark the
   * binding as cleared.
   */
  private IntegralGoodsActivity target;

  /**
   * The submit view is kept so its listener can be removed in unbind().
   */
  private View submitTxtView;

  @UiThread
  public IntegralGoodsActivity_ViewBinding(IntegralGoodsActivity target) {
    // Searches from the decor view, so this must run after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralGoodsActivity_ViewBinding(final IntegralGoodsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw IllegalStateException, and the
    // quoted text identifies the field in that error.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'mImg'", ImageView.class);
    target.mIntegerTitleTxt = Utils.findRequiredViewAsType(source, R.id.integer_title, "field 'mIntegerTitleTxt'", TextView.class);
    target.mIntegerTxt = Utils.findRequiredViewAsType(source, R.id.integer_txt, "field 'mIntegerTxt'", TextView.class);
    target.mTimeLimitTxt = Utils.findRequiredViewAsType(source, R.id.time_limit_txt, "field 'mTimeLimitTxt'", TextView.class);
    target.mFlowTxt = Utils.findRequiredViewAsType(source, R.id.flow_txt, "field 'mFlowTxt'", TextView.class);
    target.mNoticeTxt = Utils.findRequiredViewAsType(source, R.id.notice_txt, "field 'mNoticeTxt'", TextView.class);
    target.mDetailTxt = Utils.findRequiredViewAsType(source, R.id.detail_txt, "field 'mDetailTxt'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.integer_price, "field 'mPrice'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.submit_txt, "method 'pay'");
    submitTxtView = view;
    // Rapid repeat taps are dropped by the debouncing listener, which keeps pay() from starting
    // IntegralPayActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralGoodsActivity target = this.target;
    // A second call fails loudly, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mIntegerTitleTxt = null;
    target.mIntegerTxt = null;
    target.mTimeLimitTxt = null;
    target.mFlowTxt = null;
    target.mNoticeTxt = null;
    target.mDetailTxt = null;
    target.mPrice = null;
    target.mBanner = null;

    // Detaching the listener breaks the link from the view back to the activity that the anonymous
    // class holds.
    submitTxtView.setOnClickListener(null);
    submitTxtView = null;
  }
}
