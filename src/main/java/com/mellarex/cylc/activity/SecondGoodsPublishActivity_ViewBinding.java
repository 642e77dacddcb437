/*
 * Binds SecondGoodsPublishActivity's annotated fields and click methods to its views. The
 * constructor finds each id in the source view tree, casts it to the field's type and assigns it,
 * failing with the given description if a required id is missing. Four ids also get click
 * listeners that call cancelKeyBoard, quality or submit; quality is reached from both the quality
 * field and its surrounding layout. unbind clears the fields and listeners and may run only once.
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

public class SecondGoodsPublishActivity_ViewBinding implements Unbinder {
  private SecondGoodsPublishActivity target;

  /**
   * Views that carry click listeners are kept so unbind can detach them.
   */
  private View layoutView;

  private View qualityEditView;

  private View qualityLayoutView;

  private View submitView;

  @UiThread
  public SecondGoodsPublishActivity_ViewBinding(SecondGoodsPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondGoodsPublishActivity_ViewBinding(final SecondGoodsPublishActivity target,
      View source) {
    this.target = target;

    View view;
    // The root layout is both a field and a click target, so it is found once, then cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    target.mGifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'mGifView'", GifView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", EditText.class);
    target.mContentDeleteImg = Utils.findRequiredViewAsType(source, R.id.content_delete_img, "field 'mContentDeleteImg'", ImageView.class);
    target.mOldPriceEdit = Utils.findRequiredViewAsType(source, R.id.old_price_edit, "field 'mOldPriceEdit'", EditText.class);
    target.mOldPriceDeleteImg = Utils.findRequiredViewAsType(source, R.id.old_price_delete_img, "field 'mOldPriceDeleteImg'", ImageView.class);
    target.mNewPriceEdit = Utils.findRequiredViewAsType(source, R.id.new_price_edit, "field 'mNewPriceEdit'", EditText.class);
    target.mNewPriceDeleteImg = Utils.findRequiredViewAsType(source, R.id.new_price_delete_img, "field 'mNewPriceDeleteImg'", ImageView.class);
    // quality_edit is likewise both a field and a click target that calls quality.
    view = Utils.findRequiredView(source, R.id.quality_edit, "field 'mQualityEdit' and method 'quality'");
    target.mQualityEdit = Utils.castView(view, R.id.quality_edit, "field 'mQualityEdit'", EditText.class);
    qualityEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quality();
      }
    });
    target.mQualityDeleteImg = Utils.findRequiredViewAsType(source, R.id.quality_delete_img, "field 'mQualityDeleteImg'", ImageView.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mNameDeleteImg = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mNameDeleteImg'", ImageView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mPhoneDeleteImg = Utils.findRequiredViewAsType(source, R.id.phone_delete_img, "field 'mPhoneDeleteImg'", ImageView.class);
    // bar_set_txt and quality_layout are click targets only, with no field behind them.
    view = Utils.findRequiredView(source, R.id.bar_set_txt, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.quality_layout, "method 'quality'");
    qualityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quality();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondGoodsPublishActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mHeadImg = null;
    target.mGifView = null;
    target.mGridView = null;
    target.mContentEdit = null;
    target.mContentDeleteImg = null;
    target.mOldPriceEdit = null;
    target.mOldPriceDeleteImg = null;
    target.mNewPriceEdit = null;
    target.mNewPriceDeleteImg = null;
    target.mQualityEdit = null;
    target.mQualityDeleteImg = null;
    target.mNameEdit = null;
    target.mNameDeleteImg = null;
    target.mPhoneEdit = null;
    target.mPhoneDeleteImg = null;

    // Listeners are removed so these views stop calling into the activity after unbind.
    layoutView.setOnClickListener(null);
    layoutView = null;
    qualityEditView.setOnClickListener(null);
    qualityEditView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    qualityLayoutView.setOnClickListener(null);
    qualityLayoutView = null;
  }
}
