/*
 * Connects MountPublishActivity to its layout. The constructor looks up every view by id under a
 * root view, stores it in the matching activity field, and attaches debounced click listeners to
 * six views that call cancelKeyBoard, selectRegion, selectRoom, startTime, endTime and submit.
 * Those six views are also kept in fields so that unbind can detach their listeners after it nulls
 * the activity's fields. unbind may be called once; a second call throws.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class MountPublishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MountPublishActivity target;

  /**
   * This field and the next five hold the views that received click listeners: the layout, region
   * edit, room edit, start time edit, end time edit and submit text, in that order.
   */
  private View view2131689642;

  private View view2131689878;

  private View view2131689880;

  private View view2131689715;

  private View view2131689717;

  private View view2131689651;

  @UiThread
  public MountPublishActivity_ViewBinding(MountPublishActivity target) {
    // Uses the window's decor view as the root, so every id must be found inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MountPublishActivity_ViewBinding(final MountPublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description names the field and
    // method in that error; castView then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", RelativeLayout.class);
    view2131689642 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap calls cancelKeyBoard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // Views without a click handler are looked up and type-checked in one call and are not kept
    // here, since unbind has no listener to remove from them.
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mNameDeleteImg = Utils.findRequiredViewAsType(source, R.id.name_delete_img, "field 'mNameDeleteImg'", ImageView.class);
    // A tap on the region field opens the region request instead of only focusing it.
    view = Utils.findRequiredView(source, R.id.region_edit, "field 'mRegionEdit' and method 'selectRegion'");
    target.mRegionEdit = Utils.castView(view, R.id.region_edit, "field 'mRegionEdit'", EditText.class);
    view2131689878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
    target.mRegionDeleteImg = Utils.findRequiredViewAsType(source, R.id.region_delete_img, "field 'mRegionDeleteImg'", ImageView.class);
    // Tapping the room field calls selectRoom, which refuses until a region bean exists.
    view = Utils.findRequiredView(source, R.id.room_edit, "field 'mRoomEdit' and method 'selectRoom'");
    target.mRoomEdit = Utils.castView(view, R.id.room_edit, "field 'mRoomEdit'", EditText.class);
    view2131689880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRoom();
      }
    });
    target.mRoomDeleteImg = Utils.findRequiredViewAsType(source, R.id.room_delete_img, "field 'mRoomDeleteImg'", ImageView.class);
    target.mAreaEdit = Utils.findRequiredViewAsType(source, R.id.area_edit, "field 'mAreaEdit'", EditText.class);
    target.mAreaDeleteImg = Utils.findRequiredViewAsType(source, R.id.area_delete_img, "field 'mAreaDeleteImg'", ImageView.class);
    target.mCompanyEdit = Utils.findRequiredViewAsType(source, R.id.company_edit, "field 'mCompanyEdit'", EditText.class);
    target.mCompanyDeleteImg = Utils.findRequiredViewAsType(source, R.id.company_delete_img, "field 'mCompanyDeleteImg'", ImageView.class);
    // The start and end time fields open pickers on tap; their listeners are kept so unbind can
    // remove them.
    view = Utils.findRequiredView(source, R.id.start_time_edit, "field 'mStartTimeEdit' and method 'startTime'");
    target.mStartTimeEdit = Utils.castView(view, R.id.start_time_edit, "field 'mStartTimeEdit'", EditText.class);
    view2131689715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    target.mStartTimeDeleteImg = Utils.findRequiredViewAsType(source, R.id.start_time_delete_img, "field 'mStartTimeDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.end_time_edit, "field 'mEndTimeEdit' and method 'endTime'");
    target.mEndTimeEdit = Utils.castView(view, R.id.end_time_edit, "field 'mEndTimeEdit'", EditText.class);
    view2131689717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    target.mEndTimeDeleteImg = Utils.findRequiredViewAsType(source, R.id.end_time_delete_img, "field 'mEndTimeDeleteImg'", ImageView.class);
    target.mDepositEdit = Utils.findRequiredViewAsType(source, R.id.deposit_edit, "field 'mDepositEdit'", EditText.class);
    target.mDepositDeleteImg = Utils.findRequiredViewAsType(source, R.id.deposit_delete_img, "field 'mDepositDeleteImg'", ImageView.class);
    target.mRemarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'mRemarkEdit'", EditText.class);
    // Taps on the submit text always reach submit, which repeats its own field checks.
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    view2131689651 = view;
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
    MountPublishActivity target = this.target;
    // The target is cleared before anything else, so a second call throws instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these references stops the activity from holding its views after unbind.
    target.mLayout = null;
    target.mNameEdit = null;
    target.mNameDeleteImg = null;
    target.mRegionEdit = null;
    target.mRegionDeleteImg = null;
    target.mRoomEdit = null;
    target.mRoomDeleteImg = null;
    target.mAreaEdit = null;
    target.mAreaDeleteImg = null;
    target.mCompanyEdit = null;
    target.mCompanyDeleteImg = null;
    target.mStartTimeEdit = null;
    target.mStartTimeDeleteImg = null;
    target.mEndTimeEdit = null;
    target.mEndTimeDeleteImg = null;
    target.mDepositEdit = null;
    target.mDepositDeleteImg = null;
    target.mRemarkEdit = null;
    target.mSubmitTxt = null;

    // Each listener holds the target activity, so removing them drops that reference; the stored
    // view fields make this possible after the activity's own fields were nulled.
    view2131689642.setOnClickListener(null);
    view2131689642 = null;
    view2131689878.setOnClickListener(null);
    view2131689878 = null;
    view2131689880.setOnClickListener(null);
    view2131689880 = null;
    view2131689715.setOnClickListener(null);
    view2131689715 = null;
    view2131689717.setOnClickListener(null);
    view2131689717 = null;
    view2131689651.setOnClickListener(null);
    view2131689651 = null;
  }
}
