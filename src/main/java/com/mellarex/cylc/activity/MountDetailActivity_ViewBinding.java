/*
 * Fills MountDetailActivity's @BindView fields by looking up each id under a root view, and clears
 * them again in unbind. ButterKnife.bind(this) in that activity's onCreate reaches the
 * one-argument constructor, which uses the window's decor view as the root. Each lookup throws an
 * exception naming the field if the id is absent or the view has a different type.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class MountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what marks the bindings as cleared.
   */
  private MountDetailActivity target;

  @UiThread
  public MountDetailActivity_ViewBinding(MountDetailActivity target) {
    // The decor view contains the content set by setContentView, so binding must come after
    // setContentView, as it does in the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MountDetailActivity_ViewBinding(MountDetailActivity target, View source) {
    this.target = target;

    target.mBaseLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mBaseLayout'", RelativeLayout.class);
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'mEmptyImg'", ImageView.class);
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mRegionEdit = Utils.findRequiredViewAsType(source, R.id.region_edit, "field 'mRegionEdit'", EditText.class);
    target.mRoomEdit = Utils.findRequiredViewAsType(source, R.id.room_edit, "field 'mRoomEdit'", EditText.class);
    target.mAreaEdit = Utils.findRequiredViewAsType(source, R.id.area_edit, "field 'mAreaEdit'", EditText.class);
    target.mStatusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'mStatusImg'", ImageView.class);
    target.mCompanyEdit = Utils.findRequiredViewAsType(source, R.id.company_edit, "field 'mCompanyEdit'", EditText.class);
    target.mSTimeEdit = Utils.findRequiredViewAsType(source, R.id.start_time_edit, "field 'mSTimeEdit'", EditText.class);
    target.mETimeEdit = Utils.findRequiredViewAsType(source, R.id.end_time_edit, "field 'mETimeEdit'", EditText.class);
    target.mDepositEdit = Utils.findRequiredViewAsType(source, R.id.deposit_edit, "field 'mDepositEdit'", EditText.class);
    target.mRemarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'mRemarkEdit'", EditText.class);
    target.mReplyLayout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'mReplyLayout'", LinearLayout.class);
    target.mReplyTxt = Utils.findRequiredViewAsType(source, R.id.reply_txt, "field 'mReplyTxt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MountDetailActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.mBaseLayout = null;
    target.mEmptyImg = null;
    target.mHeadImg = null;
    target.mNameEdit = null;
    target.mRegionEdit = null;
    target.mRoomEdit = null;
    target.mAreaEdit = null;
    target.mStatusImg = null;
    target.mCompanyEdit = null;
    target.mSTimeEdit = null;
    target.mETimeEdit = null;
    target.mDepositEdit = null;
    target.mRemarkEdit = null;
    target.mReplyLayout = null;
    target.mReplyTxt = null;
  }
}
