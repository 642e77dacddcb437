/*
 * Binds CommunityDetailActivity's fields to views in its layout and routes taps on submit_txt to
 * join. The constructor assigns every field, or throws if a required view is missing. unbind may
 * be called only once; it clears those fields and the one listener.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class CommunityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second call is rejected.
   */
  private CommunityDetailActivity target;

  /**
   * The only view with a listener, kept so unbind can detach it.
   */
  private View submitTxtView;

  @UiThread
  public CommunityDetailActivity_ViewBinding(CommunityDetailActivity target) {
    // Searches the whole window, so setContentView must come first; CommunityDetailActivity calls
    // ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityDetailActivity_ViewBinding(final CommunityDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each id must exist under source with the stated type, or the library throws and later fields
    // stay unset.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mAddressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'mAddressEdit'", EditText.class);
    target.mStartTimeEdit = Utils.findRequiredViewAsType(source, R.id.start_time_edit, "field 'mStartTimeEdit'", EditText.class);
    target.mEndTimeEdit = Utils.findRequiredViewAsType(source, R.id.end_time_edit, "field 'mEndTimeEdit'", EditText.class);
    target.mEndEdit = Utils.findRequiredViewAsType(source, R.id.end_edit, "field 'mEndEdit'", EditText.class);
    target.mLimitNumEdit = Utils.findRequiredViewAsType(source, R.id.limit_num_edit, "field 'mLimitNumEdit'", EditText.class);
    target.mModeEdit = Utils.findRequiredViewAsType(source, R.id.mode_edit, "field 'mModeEdit'", EditText.class);
    target.mInitiatorEdit = Utils.findRequiredViewAsType(source, R.id.initiator_txt, "field 'mInitiatorEdit'", TextView.class);
    target.mCurrentNum = Utils.findRequiredViewAsType(source, R.id.current_num, "field 'mCurrentNum'", TextView.class);
    // submit_txt is both a field and a click target. Attaching the listener here marks the view
    // clickable, which initUI may later turn off.
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'join'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    submitTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.join();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing the fields makes a repeated unbind throw instead of running
    // twice.
    CommunityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mAddressEdit = null;
    target.mStartTimeEdit = null;
    target.mEndTimeEdit = null;
    target.mEndEdit = null;
    target.mLimitNumEdit = null;
    target.mModeEdit = null;
    target.mInitiatorEdit = null;
    target.mCurrentNum = null;
    target.mSubmitTxt = null;
    target.mTitle = null;

    // The listener captures the activity, so it is removed to stop the view from keeping the
    // activity reachable.
    submitTxtView.setOnClickListener(null);
    submitTxtView = null;
  }
}
