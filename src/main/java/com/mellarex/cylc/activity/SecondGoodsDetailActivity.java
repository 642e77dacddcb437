/*
 * Shows one second-hand item passed in the launching Intent under KEY_BEAN, then asks the
 * presenter for its comments. initUI fills in prices, seller details and a grid of photos from
 * mBean; tapping a photo opens the picture viewer at that photo's index. Comments arrive through
 * setList, which rebuilds the comment layout. Deleting and commenting go through the presenter,
 * which reports back through deleteSuccess and commentSuccess. Only the item's owner sees the
 * delete action, and the call button asks for the CALL_PHONE permission when it is missing.
 */
package com.mellarex.cylc.activity;

import android.Manifest;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.SecondGoodsCommentBean;
import com.mellarex.cylc.model.bean.SecondGoodsListBean;
import com.mellarex.cylc.presenter.SecondGoodsDetailPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.ISecondGoodsDetailView;
import com.mellarex.cylc.widget.dialog.CommentDialog;
import com.mellarex.cylc.widget.dialog.CommonDialog;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;
import com.mellarex.cylc.widget.showPictures.ShowPicListActivity;

import java.util.ArrayList;
import java.util.List;

public class SecondGoodsDetailActivity extends BaseActivity<SecondGoodsDetailPresenter, ISecondGoodsDetailView> implements ISecondGoodsDetailView {

  /**
   * Intent extra key; the value must be a Serializable SecondGoodsListBean.
   */
  public static final String KEY_BEAN = "key_bean";
  /**
   * Request code that onRequestPermissionsResult checks to recognise the phone permission reply.
   */
  public static final int PERMISSION_PHONE = 273;
  @BindView(R.id.grid_layout)
  GridLayout mLayout;
  @BindView(R.id.head_img)
  ImageView mHeadImg;
  @BindView(R.id.name_txt)
  TextView mName;
  @BindView(R.id.level_txt)
  TextView mLevel;
  @BindView(R.id.time_txt)
  TextView mTime;
  @BindView(R.id.desc_txt)
  TextView mDesc;
  @BindView(R.id.region_txt)
  TextView mRegion;
  @BindView(R.id.orange_price_txt)
  TextView mOrangePrice;
  @BindView(R.id.price_txt)
  TextView mPrice;
  @BindView(R.id.status_txt)
  TextView mStatus;
  @BindView(R.id.bar_set_txt)
  TextView mBarSetTxt;
  @BindView(R.id.comment_layout)
  LinearLayout mCommentLayout;

  /**
   * Set once in onCreate and read by every later handler for the item id, owner and phone.
   */
  private SecondGoodsListBean mBean;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_second_goods_detail);
    ButterKnife.bind(this);
    initTitleBar("邻里置换");
    mBean = (SecondGoodsListBean) getIntent().getSerializableExtra(KEY_BEAN);
    // Without the extra, nothing is filled in and no comments are requested.
    if (mBean != null) {
      initUI();
      mPresenter.requestList(mBean.getId());
    }
  }

  private void initUI() {
    // 原价加中划线
    mOrangePrice.setText(StringUtil.formatMoney(mBean.getOldPrice()));
    // Strike-through is added to the paint flags already set.
    mOrangePrice.getPaint().setFlags(mOrangePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    mPrice.setText(StringUtil.formatMoney(mBean.getNewPrice()));
    mStatus.setText(mBean.getQuality());

    Glide.with(this).load(mBean.getHeadImg())
            .transform(new GlideCircleTransform(this))
            .placeholder(R.mipmap.user_head_default)
            .error(R.mipmap.user_head_default).into(mHeadImg);
    mName.setText(StringUtil.formatPhone(mBean.getPhone()));
    mLevel.setText("等级：" + mBean.getLevel());
    mTime.setText(mBean.getTime());
    mDesc.setText(mBean.getDesc());
    mRegion.setText(mBean.getRegionTitle());

    // Clearing first means the grid holds only this item's photos, even if initUI runs again.
    mLayout.removeAllViews();
    for (int i = 0; i < mBean.getUrls().size(); i++) {
      String url = mBean.getUrls().get(i);
      View v = LayoutInflater.from(this).inflate(R.layout.view_item_img, null);
      ImageView img = (ImageView) v.findViewById(R.id.img);
      Glide.with(this).load(url).into(img);
      mLayout.addView(v);
      // The anonymous listener can capture only an effectively final value, so each photo gets its
      // own copy of the loop index; for example, the third photo opens the viewer at index 2.
      final int finalI = i;
      img.setOnClickListener(new View.OnClickListener() {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onClick(View view) {
          // 查看大图
          Intent intent = new Intent(SecondGoodsDetailActivity.this, ShowPicListActivity.class);
          // The cast only works if getUrls returns an ArrayList; any other List type throws
          // ClassCastException when the photo is tapped.
          intent.putStringArrayListExtra("key_pic_list", (ArrayList<String>) mBean.getUrls());
          intent.putExtra("key_index", finalI);
          if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Scene transitions need API 21. The "shareName" transition name links the tapped view
            // to its match in the viewer.
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(SecondGoodsDetailActivity.this, view, "shareName").toBundle());
          } else {
            startActivity(intent);
          }
        }
      });
    }

    // The delete text in the title bar is shown only when the item's user id matches the logged-in
    // user's id.
    if (mBean.getUserId() == AppInfo.getUserBean(this).getUserId()) {
      initSettingTxt("删除");
      mBarSetTxt.setVisibility(View.VISIBLE);
    } else {
      mBarSetTxt.setVisibility(View.GONE);
    }
  }

  @Override
  protected Class<SecondGoodsDetailPresenter> getPresenterClass() {
    return SecondGoodsDetailPresenter.class;
  }

  @Override
  protected Class<ISecondGoodsDetailView> getViewClass() {
    return ISecondGoodsDetailView.class;
  }

  @Override
  public void deleteSuccess() {
    showToast("删除成功");
    // RESULT_OK tells the screen that started this one that the item is gone.
    setResult(RESULT_OK);
    finish();
    initFinishActivityAnimation();
  }

  @Override
  public void commentSuccess() {
    // Reloads the whole comment list after a successful comment, so the new comment appears
    // through setList.
    mPresenter.requestList(mBean.getId());
  }

  @Override
  public void setList(List<SecondGoodsCommentBean> items) {
    // 显示留言
    mCommentLayout.removeAllViews();
    // The layout is cleared before this check, so an empty or null result also removes the
    // comments shown earlier.
    if (items == null || items.size() <= 0) {
      return;
    }
    for (SecondGoodsCommentBean bean : items) {
      View v = LayoutInflater.from(this).inflate(R.layout.list_view_neighbor_comment, null);
      ImageView headImg = (ImageView) v.findViewById(R.id.head_img);
      TextView nameTxt = (TextView) v.findViewById(R.id.name_txt);
      TextView contentTxt = (TextView) v.findViewById(R.id.content_txt);
      TextView timeTxt = (TextView) v.findViewById(R.id.time_txt);
      Glide.with(this).load(bean.getHeadUrl())
              .transform(new GlideCircleTransform(this))
              .placeholder(R.mipmap.user_head_default)
              .error(R.mipmap.user_head_default).into(headImg);
      nameTxt.setText(bean.getName());
      contentTxt.setText(bean.getContent());
      timeTxt.setText(bean.getTime());
      mCommentLayout.addView(v);
    }
  }

  @OnClick(R.id.bar_set_txt)
  public void delete() {
    CommonDialog dialog = new CommonDialog(this);
    dialog.setContent("确认删除？");
    dialog.setListener(new CommonDialog.ClickListener() {
      @Override
      public void onCancel() {

      }

      @Override
      public void onOk() {
        // The delete request is sent only on confirmation; a successful result comes back through
        // deleteSuccess.
        mPresenter.delete(mBean.getId());
      }
    });
    dialog.show();
  }

  @OnClick(R.id.msg_img)
  public void msg() {
    // 弹框提交留言
    CommentDialog dialog = new CommentDialog(this);
    dialog.setTitle("留言");
    dialog.setListener(new CommentDialog.CommentListener() {
      @Override
      public void onSubmit(String content) {
        // The comment is sent with the item id; commentSuccess then reloads the comments.
        mPresenter.comment(mBean.getId(), content);
      }
    });
    dialog.show();
  }

  @OnClick(R.id.tel_img)
  public void phone() {
    if (StringUtil.isNull(mBean.getPhone())) {
      return;
    }
    // The permission is checked at runtime because CALL_PHONE is a dangerous permission on API 23
    // and above.
    boolean isPermissionAccess = (ContextCompat
        .checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED);
    if (isPermissionAccess) {
      callPhone();
    } else {
      if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {

      }
      // The user's answer comes back in onRequestPermissionsResult under PERMISSION_PHONE.
      ActivityCompat.requestPermissions(this,
          new String[]{Manifest.permission.CALL_PHONE},
          PERMISSION_PHONE);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case PERMISSION_PHONE:
        // grantResults is empty when the request is interrupted, so the length check comes before
        // index 0 is read.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          callPhone();
        } else {
          showToast(getString(R.string.no_permission));
        }
        break;
    }
  }

  private void callPhone() {
    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mBean.getPhone()));
    // ACTION_CALL without CALL_PHONE throws SecurityException, so the grant is checked again right
    // before starting the call.
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
      startActivity(intent);
    }
  }
}
