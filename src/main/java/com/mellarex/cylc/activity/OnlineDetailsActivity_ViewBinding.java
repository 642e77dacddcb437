/*
 * Connects an OnlineDetailsActivity's view fields to views in its layout and routes clicks on five
 * of those views to the activity's handler methods. unbind later reverses all of it. Each lookup
 * is required, so the layout must already be inflated when the constructor runs. Any missing id or
 * wrong view type makes the library throw, and the error message quotes the field or method
 * description. The view fields keep the five clickable views so unbind can detach their listeners.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class OnlineDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings were already cleared.
   */
  private OnlineDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The other four such fields serve
   * the same purpose.
   */
  private View view2131689932;

  private View view2131689933;

  private View view2131689941;

  private View view2131689942;

  private View view2131689943;

  @UiThread
  public OnlineDetailsActivity_ViewBinding(OnlineDetailsActivity target) {
    // Searches the window's decor view, which covers the whole activity content. This only works
    // after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineDetailsActivity_ViewBinding(final OnlineDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched as a plain View because it is needed twice: castView assigns it to the
    // field after checking that it is a TextView, and it also receives the click listener.
    view = Utils.findRequiredView(source, R.id.experience_content_txt, "field 'mContenttxt' and method 'content'");
    target.mContenttxt = Utils.castView(view, R.id.experience_content_txt, "field 'mContenttxt'", TextView.class);
    view2131689932 = view;
    // The debouncing listener ignores a rapid repeat click that arrives while an earlier click is
    // still being handled. A double tap therefore calls content() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.content();
      }
    });
    view = Utils.findRequiredView(source, R.id.experience_comment_txt, "field 'mCommenttxt' and method 'comment'");
    target.mCommenttxt = Utils.castView(view, R.id.experience_comment_txt, "field 'mCommenttxt'", TextView.class);
    view2131689933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
    // These views get no listener, so findRequiredViewAsType finds and casts them in a single
    // call.
    target.mCursor = Utils.findRequiredViewAsType(source, R.id.cursor_layout, "field 'mCursor'", LinearLayout.class);
    target.mContentll = Utils.findRequiredViewAsType(source, R.id.onlinedetails_contentll, "field 'mContentll'", LinearLayout.class);
    target.mCommentll = Utils.findRequiredViewAsType(source, R.id.onlinedetails_commentll, "field 'mCommentll'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'mContent'", TextView.class);
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mNameTxt'", TextView.class);
    target.mPriceTxt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'mPriceTxt'", TextView.class);
    target.mTypeTxt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'mTypeTxt'", TextView.class);
    target.mRangeTxt = Utils.findRequiredViewAsType(source, R.id.range_txt, "field 'mRangeTxt'", TextView.class);
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'mPhoneTxt'", TextView.class);
    target.mDetailsTxt = Utils.findRequiredViewAsType(source, R.id.details_txt, "field 'mDetailsTxt'", TextView.class);
    target.mReviewersImg = Utils.findRequiredViewAsType(source, R.id.reviewers_img, "field 'mReviewersImg'", ImageView.class);
    target.mNickNameTxt = Utils.findRequiredViewAsType(source, R.id.nick_name_txt, "field 'mNickNameTxt'", TextView.class);
    target.mCommentDetail = Utils.findRequiredViewAsType(source, R.id.comment_txt, "field 'mCommentDetail'", TextView.class);
    target.mCommentImg = Utils.findRequiredViewAsType(source, R.id.comment_img, "field 'mCommentImg'", ImageView.class);
    target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
    target.mCommentDetailLL = Utils.findRequiredViewAsType(source, R.id.comment_detail_ll, "field 'mCommentDetailLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.comment_layout2, "field 'mCommentLayout' and method 'commentlayout'");
    target.mCommentLayout = Utils.castView(view, R.id.comment_layout2, "field 'mCommentLayout'", TextView.class);
    view2131689941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentlayout();
      }
    });
    // Only a click method is bound here, with no activity field, so the view is kept in this class
    // alone.
    view = Utils.findRequiredView(source, R.id.appointment_ll, "method 'appointment'");
    view2131689942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appointment();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_ll, "method 'phone'");
    view2131689943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phone();
      }
    });
  }

  /**
   * Any subclass that overrides this must call super, or the fields and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    OnlineDetailsActivity target = this.target;
    // A second unbind call fails here instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later unbind call sees the cleared state through
    // the check above.
    this.target = null;

    // After this point the activity no longer references its views. Handlers must not touch these
    // fields once unbind has run.
    target.mContenttxt = null;
    target.mCommenttxt = null;
    target.mCursor = null;
    target.mContentll = null;
    target.mCommentll = null;
    target.mContent = null;
    target.mHeadImg = null;
    target.mNameTxt = null;
    target.mPriceTxt = null;
    target.mTypeTxt = null;
    target.mRangeTxt = null;
    target.mPhoneTxt = null;
    target.mDetailsTxt = null;
    target.mReviewersImg = null;
    target.mNickNameTxt = null;
    target.mCommentDetail = null;
    target.mCommentImg = null;
    target.mCommentNum = null;
    target.mCommentDetailLL = null;
    target.mCommentLayout = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from the view tree.
    view2131689932.setOnClickListener(null);
    view2131689932 = null;
    view2131689933.setOnClickListener(null);
    view2131689933 = null;
    view2131689941.setOnClickListener(null);
    view2131689941 = null;
    view2131689942.setOnClickListener(null);
    view2131689942 = null;
    view2131689943.setOnClickListener(null);
    view2131689943 = null;
  }
}
