/*
 * Shows the details of one booking item, looked up by the id passed in the intent, in two tabs
 * (content and comments) with a sliding cursor under the selected tab. onCreate asks the presenter
 * for the details. detailsucess() fills the views and stores mBean and mCommentList. The comment,
 * order and phone handlers each check those fields first, so they do nothing until the data has
 * arrived. Calling runs through a confirm dialog, then a runtime CALL_PHONE check or request, then
 * onRequestPermissionsResult. mMoblie carries the number across that asynchronous step.
 */
package com.mellarex.cylc.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.AppointmentComment;
import com.mellarex.cylc.model.bean.Reservation;
import com.mellarex.cylc.presenter.OnlineDetailsPresenter;
import com.mellarex.cylc.utils.LogUtil;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IOnlineDetailsView;
import com.mellarex.cylc.widget.dialog.CommonDialog;

import java.io.Serializable;
import java.util.List;

/**
 * 保姆细节
 */
public class OnlineDetailsActivity extends BaseActivity<OnlineDetailsPresenter, IOnlineDetailsView>
    implements IOnlineDetailsView {
  /**
   * Request code for the CALL_PHONE request, matched again in onRequestPermissionsResult.
   */
  public static final int PERMISSION_PHONE = 0x0111;
  public static final String DETAIL_ID = "id";
  /**
   * Tab types also serve as cursor slots: getPosition maps type 1 to offset 0 and type 2 to half
   * the screen width.
   */
  public static final int TYPE_COTENT = 1;
  public static final int TYPE_COMMENT = 2;
  @BindView(R.id.experience_content_txt)
  TextView mContenttxt;
  @BindView(R.id.experience_comment_txt)
  TextView mCommenttxt;
  @BindView(R.id.onlinedetails_contentll)
  LinearLayout mContentll;
  @BindView(R.id.onlinedetails_commentll)
  LinearLayout mCommentll;
  @BindView(R.id.details_txt)
  TextView mDetailsTxt;
  @BindView(R.id.head_img)
  ImageView mHeadImg;
  @BindView(R.id.name_txt)
  TextView mNameTxt;
  @BindView(R.id.price_txt)
  TextView mPriceTxt;
  @BindView(R.id.type_txt)
  TextView mTypeTxt;
  @BindView(R.id.range_txt)
  TextView mRangeTxt;
  @BindView(R.id.phone_txt)
  TextView mPhoneTxt;
  @BindView(R.id.cursor_layout)
  LinearLayout mCursor;

  @BindView(R.id.comment_img)
  ImageView mCommentImg;
  @BindView(R.id.comment_layout2)
  TextView mCommentLayout;
  @BindView(R.id.comment_num)
  TextView mCommentNum;
  @BindView(R.id.comment_detail_ll)
  LinearLayout mCommentDetailLL;
  @BindView(R.id.reviewers_img)
  ImageView mReviewersImg;
  @BindView(R.id.nick_name_txt)
  TextView mNickNameTxt;
  @BindView(R.id.comment_txt)
  TextView mCommentDetail;
  @BindView(R.id.content_txt)
  TextView mContent;
  /**
   * Starts on the content tab, so tapping the content tab first does nothing.
   */
  private int mTabType = 1;//1内容  2评论
  private Reservation mBean;//保姆信息
  private List<AppointmentComment> mCommentList;//评论列表
  private String mMoblie;//电话号码

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_onlinedetails);
    ButterKnife.bind(this);
    initTitleBar("详情");
    //传参
    int id = getIntent().getExtras().getInt(DETAIL_ID);
    //数据请求
    mPresenter.requestDetail(id);
  }

  @OnClick(R.id.experience_content_txt) public void content() {
    // Switches only when another tab is active, so a repeated tap does not replay the cursor
    // animation.
    if (mTabType != 1) {
      resetTab(TYPE_COTENT);
      mContentll.setVisibility(View.VISIBLE);
      mCommentll.setVisibility(View.GONE);
    }
  }
  @OnClick(R.id.experience_comment_txt) public void comment() {
    if (mTabType != 2) {
      resetTab(TYPE_COMMENT);
      mCommentll.setVisibility(View.VISIBLE);
      mContentll.setVisibility(View.GONE);
    }
  }

  /**
   * Resets both labels to the normal color, then highlights the chosen one. The cursor's start
   * offset is computed from mTabType before it is updated; doing it in the other order would make
   * from and to equal, and the cursor would not move.
   */
  private void resetTab(int type) {
    mContenttxt.setTextColor(
        ContextCompat.getColor(OnlineDetailsActivity.this, R.color.color_txt_2));
    mCommenttxt.setTextColor(
        ContextCompat.getColor(OnlineDetailsActivity.this, R.color.color_txt_2));
    switch (type) {
      case TYPE_COTENT:
        mContenttxt.setTextColor(
            ContextCompat.getColor(OnlineDetailsActivity.this, R.color.color_theme));
        moveCursor(getPosition(mTabType), getPosition(TYPE_COTENT));
        mTabType = TYPE_COTENT;
        break;
      case TYPE_COMMENT:
        mCommenttxt.setTextColor(
            ContextCompat.getColor(OnlineDetailsActivity.this, R.color.color_theme));
        moveCursor(getPosition(mTabType), getPosition(TYPE_COMMENT));
        mTabType = TYPE_COMMENT;
        break;
    }
  }

  @Override protected Class<OnlineDetailsPresenter> getPresenterClass() {
    return OnlineDetailsPresenter.class;
  }

  @Override protected Class<IOnlineDetailsView> getViewClass() {
    return IOnlineDetailsView.class;
  }

  private void moveCursor(int fromPosition, int toPosition) {
    // The offsets are relative to the cursor's laid-out position, and fillAfter keeps it at the
    // end point. So the next move must start from the previous tab's offset, which is the one
    // resetTab passes in.
    Animation animation = new TranslateAnimation(fromPosition, toPosition, 0, 0);
    animation.setDuration(200);
    animation.setFillAfter(true);
    mCursor.startAnimation(animation);
  }

  private int getPosition(int type) {
    WindowManager m = getWindowManager();
    int width = m.getDefaultDisplay().getWidth();
    int height = m.getDefaultDisplay().getHeight();
    // For example, with a width of 1080, type 1 gives 0 and type 2 gives 540.
    int position = (width / 2) * (type - 1);
    return position;
  }

  @Override public void detailsucess(Reservation items) {
    // Stored so that the phone and order handlers can act; they ignore taps while this is still
    // null.
    mBean = items;
    mContent.setText(items.getWorkbrief());// 数据请求成功后的内容返回。
    Glide.with(this).load(items.getImg()).into(mHeadImg);
    mNameTxt.setText("姓名: " + items.getName());
    mPriceTxt.setText("价格: " + items.getPrice() + "元/" + items.getUnit());
    mTypeTxt.setText("服务类型: " + items.getStatus());
    mRangeTxt.setText("服务范围: " + items.getRange());
    mPhoneTxt.setText("联系电话: " + items.getMoblie());
    mDetailsTxt.setText(items.getAge() + "岁|" + items.getExperience() + "|" + items.getRange());

    //默认显示评论第一条
    //将获得评论信息
    mCommentList = items.getAppointmentCommentList();
    // Only the first comment is previewed. A null or empty list hides the preview views and shows
    // the no-comment label instead.
    if (mCommentList != null && mCommentList.size() != 0) {
      mCommentDetailLL.setVisibility(View.VISIBLE);
      mCommentImg.setVisibility(View.VISIBLE);
      mCommentDetail.setVisibility(View.VISIBLE);
      mCommentLayout.setVisibility(View.VISIBLE);
      mCommentNum.setText("评论");
      //查看显示第一条评论
      AppointmentComment comment = mCommentList.get(0);
      // Loads the reviewer image as a center-cropped bitmap and wraps it in a circular
      // RoundedBitmapDrawable, so it is displayed round.
      Glide.with(this).load(comment.getImg()).asBitmap().centerCrop().into(new BitmapImageViewTarget(mReviewersImg) {
        @Override
        protected void setResource(Bitmap resource) {
          RoundedBitmapDrawable circularBitmapDrawable =
              RoundedBitmapDrawableFactory.create(getResources(), resource);
          circularBitmapDrawable.setCircular(true);
          mReviewersImg.setImageDrawable(circularBitmapDrawable);
        }});
      mNickNameTxt.setText(comment.getName());
      mCommentDetail.setText(comment.getComment());
    } else {
      mCommentDetailLL.setVisibility(View.GONE);
      mCommentImg.setVisibility(View.GONE);
      mCommentDetail.setVisibility(View.GONE);
      mCommentLayout.setVisibility(View.GONE);
      mCommentNum.setText("暂无评论");
    }
  }
  @OnClick(R.id.comment_layout2)
  public void commentlayout() {
    // Opens the full comment list only when comments exist. The list is passed as a Serializable
    // extra under "key_list".
    if (mCommentList != null && mCommentList.size() > 0) {
      Intent intent = new Intent(this, OnlineBookCommentActivity.class);
      intent.putExtra("key_list", (Serializable) mCommentList);
      startActivity(intent);
    }
  }

  @OnClick(R.id.order_txt) public void appointment() {
    // Ordering needs the loaded bean, which is passed on under "key_bean".
    if (mBean != null) {
      Intent intent = new Intent(this, NannyPayActivity.class);
      intent.putExtra("key_bean", mBean);
      startActivity(intent);
    }
  }

  @OnClick(R.id.phone_txt) public void phone() {
    if (mBean != null) {
      CommonDialog dialog = new CommonDialog(this);
      dialog.setListener(new CommonDialog.ClickListener() {
        @Override public void onOk() {
          // The number is kept in a field because, when permission must be requested, the call
          // happens later in onRequestPermissionsResult.
          mMoblie = mBean.getMoblie();
          boolean phonecall = ContextCompat.checkSelfPermission(OnlineDetailsActivity.this,
              Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
          if (phonecall) {
            call(mMoblie);
          } else {
            // The rationale branch only logs; the permission is requested either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(OnlineDetailsActivity.this,
                Manifest.permission.CALL_PHONE)) {
              LogUtil.logD("多次申请sdcard权限");
            }
            ActivityCompat.requestPermissions(OnlineDetailsActivity.this,
                new String[] { Manifest.permission.CALL_PHONE }, PERMISSION_PHONE);
          }
        }

        @Override public void onCancel() {
        }
      });
      dialog.setContent("确认拨打" + mBean.getName());
      dialog.show();
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode,
      @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == PERMISSION_PHONE) {
      // An empty grantResults is treated as a denial, as is any result other than granted.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        call(mMoblie);
      } else {
        showToast("权限被拒绝");
      }
    }
  }

  /**
   * Does nothing when StringUtil.isNull reports the number as null.
   */
  private void call(String moblie) {
    if (!StringUtil.isNull(moblie)) {
      Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + moblie));
      // Checks the permission again before firing ACTION_CALL, which needs CALL_PHONE granted at
      // the moment it starts.
      if (ActivityCompat.checkSelfPermission(OnlineDetailsActivity.this,
          Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
        startActivity(intent);
      }
    }
  }
}
