/*
 * Connects CommunityPublishActivity's annotated fields and click methods to the views in its
 * layout. The constructor looks up each view by id in source, fails if a view is missing or of the
 * wrong type, and assigns it to the activity's field. For five views it also sets a click listener
 * that calls the matching activity method. Those five views are kept in fields so that unbind can
 * remove their listeners. unbind also nulls the activity's view fields, and a second call throws.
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

public class CommunityPublishActivity_ViewBinding implements Unbinder {
  private CommunityPublishActivity target;

  private View view2131689642;

  private View view2131689715;

  private View view2131689717;

  private View view2131689719;

  private View view2131689651;

  /**
   * Uses the window's decor view as the lookup root, so the content view must be set first, as
   * onCreate does before calling ButterKnife.bind.
   */
  @UiThread
  public CommunityPublishActivity_ViewBinding(CommunityPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityPublishActivity_ViewBinding(final CommunityPublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // click method that depend on that view.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", RelativeLayout.class);
    view2131689642 = view;
    // The debouncing listener collapses rapid repeated taps on the bound views into one call, so a
    // double tap does not run the target method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelKeyBoard();
      }
    });
    // findRequiredViewAsType combines the lookup and the type-checked cast for views that need no
    // click listener.
    target.mTitleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'mTitleEdit'", EditText.class);
    target.mTitleDeleteImg = Utils.findRequiredViewAsType(source, R.id.title_delete_img, "field 'mTitleDeleteImg'", ImageView.class);
    target.mAddressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'mAddressEdit'", EditText.class);
    target.mAddressDeleteImg = Utils.findRequiredViewAsType(source, R.id.address_delete_img, "field 'mAddressDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.start_time_edit, "field 'mStartTimeEdit' and method 'startActTime'");
    target.mStartTimeEdit = Utils.castView(view, R.id.start_time_edit, "field 'mStartTimeEdit'", EditText.class);
    view2131689715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startActTime();
      }
    });
    target.mStartTimeDeleteImg = Utils.findRequiredViewAsType(source, R.id.start_time_delete_img, "field 'mStartTimeDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.end_time_edit, "field 'mEndTimeEdit' and method 'endActTime'");
    target.mEndTimeEdit = Utils.castView(view, R.id.end_time_edit, "field 'mEndTimeEdit'", EditText.class);
    view2131689717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endActTime();
      }
    });
    target.mEndTimeDeleteImg = Utils.findRequiredViewAsType(source, R.id.end_time_delete_img, "field 'mEndTimeDeleteImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.end_edit, "field 'mEndEdit' and method 'endTime'");
    target.mEndEdit = Utils.castView(view, R.id.end_edit, "field 'mEndEdit'", EditText.class);
    view2131689719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
    target.mEndDeleteImg = Utils.findRequiredViewAsType(source, R.id.end_delete_img, "field 'mEndDeleteImg'", ImageView.class);
    target.mLimitNumEdit = Utils.findRequiredViewAsType(source, R.id.limit_num_edit, "field 'mLimitNumEdit'", EditText.class);
    target.mLimitNumDeleteImg = Utils.findRequiredViewAsType(source, R.id.limit_num_delete_img, "field 'mLimitNumDeleteImg'", ImageView.class);
    target.mModeEdit = Utils.findRequiredViewAsType(source, R.id.mode_edit, "field 'mModeEdit'", EditText.class);
    target.mModeDeleteImg = Utils.findRequiredViewAsType(source, R.id.mode_delete_img, "field 'mModeDeleteImg'", ImageView.class);
    target.mIntroduceEdit = Utils.findRequiredViewAsType(source, R.id.introduce_edit, "field 'mIntroduceEdit'", EditText.class);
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
    CommunityPublishActivity target = this.target;
    // Guards against a second unbind. Because target is cleared right after this check, a repeat
    // call fails here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mTitleEdit = null;
    target.mTitleDeleteImg = null;
    target.mAddressEdit = null;
    target.mAddressDeleteImg = null;
    target.mStartTimeEdit = null;
    target.mStartTimeDeleteImg = null;
    target.mEndTimeEdit = null;
    target.mEndTimeDeleteImg = null;
    target.mEndEdit = null;
    target.mEndDeleteImg = null;
    target.mLimitNumEdit = null;
    target.mLimitNumDeleteImg = null;
    target.mModeEdit = null;
    target.mModeDeleteImg = null;
    target.mIntroduceEdit = null;
    target.mSubmitTxt = null;

    // Removing each listener stops these views from holding the activity through the anonymous
    // listeners after unbind.
    view2131689642.setOnClickListener(null);
    view2131689642 = null;
    view2131689715.setOnClickListener(null);
    view2131689715 = null;
    view2131689717.setOnClickListener(null);
    view2131689717 = null;
    view2131689719.setOnClickListener(null);
    view2131689719 = null;
    view2131689651.setOnClickListener(null);
    view2131689651 = null;
  }
}
