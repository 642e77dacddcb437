/*
 * Shows the signed-in user's profile summary on one tab and routes taps on its menu entries to the
 * matching screens. After onCreateView binds the views, it crops a bundled background image to fit
 * a header and hands the header layout to the pull-zoom scroll view. onResume redraws the avatar,
 * region, phone, name and points from the user stored in AppInfo, and so does onHiddenChanged when
 * the tab becomes visible again. The second path also asks the presenter to refresh points, and
 * the result comes back through refreshSuccess. Most click handlers run the same gate in order:
 * sign-in, then village, then validation, and only then open their screen.
 */
package com.mellarex.cylc.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.activity.AddressListActivity;
import com.mellarex.cylc.activity.CarListActivity;
import com.mellarex.cylc.activity.ExpressListActivity;
import com.mellarex.cylc.activity.GroupBuyListActivity;
import com.mellarex.cylc.activity.IntegralActivity;
import com.mellarex.cylc.activity.KeyListActivity;
import com.mellarex.cylc.activity.MountListActivity;
import com.mellarex.cylc.activity.MyServiceActivity;
import com.mellarex.cylc.activity.NannyOrderListActivity;
import com.mellarex.cylc.activity.NoticeListActivity;
import com.mellarex.cylc.activity.OrderListActivity;
import com.mellarex.cylc.activity.PerfectUserInfoActivity;
import com.mellarex.cylc.activity.RepairListActivity;
import com.mellarex.cylc.activity.RequestStoreListActivity;
import com.mellarex.cylc.activity.SettingActivity;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseFragment;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.presenter.FifthTabPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IFifthTabView;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;
import com.mellarex.cylc.widget.pullZoom.PullZoomScrollView;

/**
 * Owns a FifthTabPresenter and also serves as the IFifthTabView that the presenter reports back
 * to; the view bindings supply its widgets.
 */
public class FifthTabFragment extends BaseFragment<FifthTabPresenter, IFifthTabView> implements IFifthTabView{

    @BindView(R.id.scroll_view)
    PullZoomScrollView mScrollView;
    @BindView(R.id.bg_img_layout)
    RelativeLayout mBgImgLayout;
    @BindView(R.id.bg_img)
    ImageView mBgImg;
    @BindView(R.id.head_img)
    ImageView mHeadImg;
    @BindView(R.id.region_txt)
    TextView mRegionTxt;
    @BindView(R.id.phone_txt)
    TextView mPhoneTxt;
    @BindView(R.id.name_txt)
    TextView mNameTxt;
    @BindView(R.id.integral_txt)
    TextView mIntegralTxt;
    /**
     * Handle returned by ButterKnife.bind; unbinding through it in onDestroy clears the bound view
     * fields and click listeners.
     */
    private Unbinder mBinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views must be bound before initPullZoomScrollView runs, because it reads
        // mScrollView, mBgImgLayout and mBgImg.
        View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_fifth_tab, null);
        mBinder = ButterKnife.bind(this,convertView);
        initPullZoomScrollView();
        return convertView;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from stored user data every time the fragment resumes, so changes made on
        // screens opened from here show on return.
        initMineInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when the tab is shown again, and hiding it does nothing. Unlike onResume, this
        // path also asks the presenter for fresh points, whose result arrives in refreshSuccess.
        if (!hidden) {
            initMineInfo();

            mPresenter.refreshIntegral(getActivity());
        }

    }

    @Override
    public void refreshSuccess() {
        // Reads the points from the stored user again instead of receiving a value, so it shows
        // whatever AppInfo holds when the presenter calls back.
        mIntegralTxt.setText("积分："+AppInfo.getUserBean(getActivity()).getIntegral());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinder.unbind();
    }

    /**
     * Fills the header from AppInfo. When signed in, the avatar loads through Glide with a
     * circular transform, showing the default head while loading and on failure. The region and
     * phone rows are hidden when StringUtil.isNull reports them empty, and otherwise shown with a
     * label prefix. Name and points are written as they are.
     */
    private void initMineInfo() {
        if (AppInfo.isLogin(getActivity())) {
            UserBean bean = AppInfo.getUserBean(getActivity());
            Glide.with(this).load(bean.getAvatar()).transform(new GlideCircleTransform(getActivity())).placeholder(R.mipmap.user_head_default).error(R.mipmap.user_head_default).into(mHeadImg);
            String region = bean.getVillageName();
            if (StringUtil.isNull(region)) {
                mRegionTxt.setVisibility(View.GONE);
            }else{
                mRegionTxt.setVisibility(View.VISIBLE);
                mRegionTxt.setText("小区："+region);
            }
            String phone = bean.getPhone();
            if (StringUtil.isNull(phone)) {
                mPhoneTxt.setVisibility(View.GONE);
            }else{
                mPhoneTxt.setVisibility(View.VISIBLE);
                mPhoneTxt.setText("手机："+phone);
            }
            String name = bean.getTrueName();
            mNameTxt.setText(name);
            int integral = bean.getIntegral();
            mIntegralTxt.setText("积分："+integral);
        }else{
            // Resets every field explicitly, since the same views can still hold the previous
            // user's data when this runs again after a sign-out.
            mHeadImg.setImageResource(R.mipmap.user_head_default);
            mRegionTxt.setVisibility(View.GONE);
            mPhoneTxt.setVisibility(View.GONE);
            mNameTxt.setText("未登录");
            mIntegralTxt.setText("积分：0");
        }
    }

    /**
     * Presenter and view types matching the class's generic parameters, supplied to BaseFragment.
     */
    @Override
    protected Class<FifthTabPresenter> getPresenterClass() {
        return FifthTabPresenter.class;
    }

    @Override
    protected Class<IFifthTabView> getViewClass() {
        return IFifthTabView.class;
    }

    /**
     * Gate used by most handlers below, checked in this order. A user who is not signed in goes to
     * skipToLogin. A signed-in user without a village opens PerfectUserInfoActivity with key_type
     * 0. A user with a village but no validation sees the not_validate toast. Only a user passing
     * all three reaches the target screen, here IntegralActivity. Reordering the checks changes
     * which prompt a user missing several steps sees first.
     */
    @OnClick(R.id.jifen_ll)
    public void jifen() {
        if (!AppInfo.isLogin(getActivity())) {
            skipToLogin();
        }else if (!AppInfo.hasVillage(getActivity())) {
            Intent toBuy = new Intent(getActivity(), PerfectUserInfoActivity.class);
            toBuy.putExtra("key_type",0);
            startActivity(toBuy);
        }else if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent toSet = new Intent(getActivity(), IntegralActivity.class);
            startActivity(toSet);
        }
    }

    /**
     * Bound to both the avatar and the settings icon; it checks sign-in only, so settings open
     * without a village or validation.
     */
    @OnClick({R.id.head_img,R.id.set_img})
    public void setting() {
        if (!AppInfo.isLogin(getActivity())) {
            skipToLogin();
        } else {
            Intent toSet = new Intent(getActivity(), SettingActivity.class);
            startActivity(toSet);
        }
    }

    @OnClick(R.id.notice_layout)
    public void notice(){
        if (!AppInfo.isLogin(getActivity())) {
            skipToLogin();
        }else if (!AppInfo.hasVillage(getActivity())) {
            Intent toBuy = new Intent(getActivity(), PerfectUserInfoActivity.class);
            toBuy.putExtra("key_type",0);
            startActivity(toBuy);
        }else if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent toBuy = new Intent(getActivity(), NoticeListActivity.class);
            startActivity(toBuy);
        }
    }

    /**
     * Opens RepairListActivity with key_type 0, while advice below opens the same screen with
     * key_type 1, so that extra alone tells the two entries apart.
     */
    @OnClick(R.id.repair_layout)
    public void repair(){
        if (!AppInfo.isLogin(getActivity())) {
            skipToLogin();
        }else if (!AppInfo.hasVillage(getActivity())) {
            Intent toBuy = new Intent(getActivity(), PerfectUserInfoActivity.class);
            toBuy.putExtra("key_type",0);
            startActivity(toBuy);
        }else if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent toBuy = new Intent(getActivity(), RepairListActivity.class);
            toBuy.putExtra("key_type",0);
            startActivity(toBuy);
        }
    }

    /**
     * Same gate and same screen as repair, but with key_type 1.
     */
    @OnClick(R.id.advice_layout)
    public void advice(){
        if (!AppInfo.isLogin(getActivity())) {
            skipToLogin();
        }else if (!AppInfo.hasVillage(getActivity())) {
            Intent toBuy = new Intent(getActivity(), PerfectUserInfoActivity.class);
            toBuy.putExtra("key_type",0);
            startActivity(toBuy);
        }else if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent toBuy = new Intent(getActivity(), RepairListActivity.class);
            toBuy.putExtra("key_type",1);
            startActivity(toBuy);
        }
    }

    @OnClick(R.id.nanny_layout)
    public void nanny(){
        if (!AppInfo.isLogin(getActivity())) {
            skipToLogin();
        }else if (!AppInfo.hasVillage(getActivity())) {
            Intent toBuy = new Intent(getActivity(), PerfectUserInfoActivity.class);
            toBuy.putExtra("key_type",0);
            startActivity(toBuy);
        }else if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent toBuy = new Intent(getActivity(), NannyOrderListActivity.class);
            startActivity(toBuy);
        }
    }

    @OnClick(R.id.store_layout)
    public void store(){
        if (!AppInfo.isLogin(getActivity())) {
            skipToLogin();
        }else if (!AppInfo.hasVillage(getActivity())) {
            Intent toBuy = new Intent(getActivity(), PerfectUserInfoActivity.class);
            toBuy.putExtra("key_type",0);
            startActivity(toBuy);
        }else if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent toBuy = new Intent(getActivity(), RequestStoreListActivity.class);
            startActivity(toBuy);
        }
    }

    @OnClick(R.id.abulk_layout)
    public void abulk(){
        if (!AppInfo.isLogin(getActivity())) {
            skipToLogin();
        }else if (!AppInfo.hasVillage(getActivity())) {
            Intent toBuy = new Intent(getActivity(), PerfectUserInfoActivity.class);
            toBuy.putExtra("key_type",0);
            startActivity(toBuy);
        }else if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent toBuy = new Intent(getActivity(), GroupBuyListActivity.class);
            startActivity(toBuy);
        }
    }

    @OnClick(R.id.service_layout)
    public void service(){
        if (!AppInfo.isLogin(getActivity())) {
            skipToLogin();
        }else if (!AppInfo.hasVillage(getActivity())) {
            Intent toBuy = new Intent(getActivity(), PerfectUserInfoActivity.class);
            toBuy.putExtra("key_type",0);
            startActivity(toBuy);
        }else if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent toBuy = new Intent(getActivity(), MyServiceActivity.class);
            startActivity(toBuy);
        }
    }

    @OnClick(R.id.key_layout)
    public void myKey(){
        if (!AppInfo.isLogin(getActivity())) {
            skipToLogin();
        }else if (!AppInfo.hasVillage(getActivity())) {
            Intent toBuy = new Intent(getActivity(), PerfectUserInfoActivity.class);
            toBuy.putExtra("key_type",0);
            startActivity(toBuy);
        }else if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent toBuy = new Intent(getActivity(), KeyListActivity.class);
            startActivity(toBuy);
        }
    }

    /**
     * After the gate, AddressListActivity also receives key_type 0; the earlier key_type 0 goes to
     * PerfectUserInfoActivity, a different screen.
     */
    @OnClick(R.id.address_layout)
    public void myAddress(){
        if (!AppInfo.isLogin(getActivity())) {
            skipToLogin();
        }else if (!AppInfo.hasVillage(getActivity())) {
            Intent toBuy = new Intent(getActivity(), PerfectUserInfoActivity.class);
            toBuy.putExtra("key_type",0);
            startActivity(toBuy);
        }else if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent toBuy = new Intent(getActivity(), AddressListActivity.class);
            toBuy.putExtra("key_type",0);
            startActivity(toBuy);
        }
    }

    @OnClick(R.id.order_layout)
    public void myOrder(){
        if (!AppInfo.isLogin(getActivity())) {
            skipToLogin();
        }else if (!AppInfo.hasVillage(getActivity())) {
            Intent toBuy = new Intent(getActivity(), PerfectUserInfoActivity.class);
            toBuy.putExtra("key_type",0);
            startActivity(toBuy);
        }else if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        }  else {
            Intent toBuy = new Intent(getActivity(), OrderListActivity.class);
            startActivity(toBuy);
        }
    }

    @OnClick(R.id.express_layout)
    public void myExpress(){
        if (!AppInfo.isLogin(getActivity())) {
            skipToLogin();
        }else if (!AppInfo.hasVillage(getActivity())) {
            Intent toBuy = new Intent(getActivity(), PerfectUserInfoActivity.class);
            toBuy.putExtra("key_type",0);
            startActivity(toBuy);
        }else if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent toBuy = new Intent(getActivity(), ExpressListActivity.class);
            startActivity(toBuy);
        }

    }

    @OnClick(R.id.car_layout)
    public void myCar(){
        if (!AppInfo.isLogin(getActivity())) {
            skipToLogin();
        }else if (!AppInfo.hasVillage(getActivity())) {
            Intent toBuy = new Intent(getActivity(), PerfectUserInfoActivity.class);
            toBuy.putExtra("key_type",0);
            startActivity(toBuy);
        }else if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent toBuy = new Intent(getActivity(), CarListActivity.class);
            startActivity(toBuy);
        }
    }

    @OnClick(R.id.mount_layout)
    public void myMount(){
        if (!AppInfo.isLogin(getActivity())) {
            skipToLogin();
        }else if (!AppInfo.hasVillage(getActivity())) {
            Intent toBuy = new Intent(getActivity(), PerfectUserInfoActivity.class);
            toBuy.putExtra("key_type",0);
            startActivity(toBuy);
        }else if (!AppInfo.isValidate(getActivity())) {
            showToast(getString(R.string.not_validate));
        } else {
            Intent toBuy = new Intent(getActivity(), MountListActivity.class);
            startActivity(toBuy);
        }
    }

    /**
     * Gives the scroll view the header layout through its mImageView field, then decodes the
     * mine_bg resource and shows a cropped copy of it in mBgImg.
     */
    private void initPullZoomScrollView(){
        mScrollView.mImageView = mBgImgLayout;
        mBgImg.setImageBitmap(ImageCrop(BitmapFactory.decodeResource(getResources(), R.mipmap.mine_bg)));
    }
    /**
     * Cuts a centred region out of bitmap. rate is 330 dp in pixels divided by the screen width,
     * and the kept height is the source height times rate. If that is less than the source height,
     * the full width is kept and the cut is centred vertically. Otherwise the full height is kept,
     * and the width shrinks to height / rate, capped at the source width and centred horizontally.
     * Example at 480 dpi on a 1080-pixel screen: rate = 990 / 1080 ≈ 0.917, so a 1080×1920 bitmap
     * gives cutH 1760, retY 80 and a 1080×1760 result.
     */
    public Bitmap ImageCrop(Bitmap bitmap) {
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        int retX = 0;
        int retY = 0;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float rate = (float) dp2px(330, getActivity()) / (float) displayMetrics.widthPixels;
        int cutH = (int) ((float) h * rate);
        int cutW = w;
        if(h > cutH){
            retY = (h - cutH)/2;
        }else{
            // Reached only when rate is at least 1. Example: rate 1.375 (990 px over a 720-pixel
            // screen) with an 800×400 bitmap gives cutH 550, which exceeds 400, so cutW = min(800,
            // 290) = 290, retX = 255, and the result is 290×400.
            cutW = Math.min(w, (int) ((float) h / rate));
            retX = (w - cutW) / 2;
            cutH = h;
        }
        // With no matrix and no filtering, the result is a plain sub-region of the source bitmap.
        return Bitmap.createBitmap(bitmap, retX, retY, cutW, cutH, null, false);
    }
    /**
     * Converts dp to pixels using densityDpi / 160 as the scale, adding 0.5 before truncation so
     * positive input rounds to nearest. For example, 330 dp at 480 dpi gives 3.0 × 330 + 0.5 =
     * 990.5, truncated to 990.
     */
    public int dp2px(float paramFloat, Context paramContext) {
        float scale = paramContext.getResources().getDisplayMetrics().densityDpi / 160.0F;
        return (int) (0.5F + paramFloat * scale);
    }
}
