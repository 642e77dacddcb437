/*
 * Builds the home tab: it inflates the layout, binds the views, and lets FirstTabPresenter fill
 * them through the IFirstTabView callbacks setAutoPicList, setNoticeList, setStoreList,
 * setShownoticeList and onRefreshComplete. Data requests start from onResume, from onHiddenChanged
 * when the tab becomes visible (both only while AppInfo.FLAG_FIRST_TAB is set), and from a
 * pull-down on the scroll view. Many click handlers run the same gate in a fixed order: no login
 * sends the user to login, no village opens PerfectUserInfoActivity with key_type 0, no validation
 * shows a toast, and only then does the target screen open. The chat entry chains three
 * asynchronous steps (register, login, profile update), and each step waits for the previous
 * callback.
 */
package com.mellarex.cylc.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.activity.AnnouncementListActivity;
import com.mellarex.cylc.activity.AppraisalActivity;
import com.mellarex.cylc.activity.BuildingMasterActivity;
import com.mellarex.cylc.activity.MainActivity;
import com.mellarex.cylc.activity.CallPhoneActivity;
import com.mellarex.cylc.activity.CommunityListActivity;
import com.mellarex.cylc.activity.ComplaintsListActivity;
import com.mellarex.cylc.activity.GroupBuyActivity;
import com.mellarex.cylc.activity.GuideActivity;
import com.mellarex.cylc.activity.IntegralActivity;
import com.mellarex.cylc.activity.NoticeListActivity;
import com.mellarex.cylc.activity.PerfectUserInfoActivity;
import com.mellarex.cylc.activity.QuestionActivity;
import com.mellarex.cylc.activity.RegionListActivity;
import com.mellarex.cylc.activity.RepairPublishActivity;
import com.mellarex.cylc.activity.SecondGoodsListActivity;
import com.mellarex.cylc.activity.ServiceListActivity;
import com.mellarex.cylc.activity.StoreDetailActivity;
import com.mellarex.cylc.activity.StoreListActivity;
import com.mellarex.cylc.activity.VoteListActivity;
import com.mellarex.cylc.activity.WeiListActivity;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseFragment;
import com.mellarex.cylc.model.bean.AutoPicBean;
import com.mellarex.cylc.model.bean.NoticeListBean;
import com.mellarex.cylc.model.bean.ShowNoticeListBean;
import com.mellarex.cylc.model.bean.StoreListBean;
import com.mellarex.cylc.presenter.FirstTabPresenter;
import com.mellarex.cylc.view.IFirstTabView;
import com.mellarex.cylc.web.BaseWebActivity;
import com.mellarex.cylc.widget.dialog.Pic2Dialog;
import com.mellarex.cylc.widget.dialog.PicDialog;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;
import com.mellarex.cylc.widget.glide.GlideImageLoader;
import com.mellarex.cylc.widget.glide.GlideRoundTransform;
import com.xulei.pulltorefresh.PullToRefreshScrollView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic arguments tell BaseFragment which presenter and view interface to pair, and
 * getPresenterClass and getViewClass return the same two classes. The mPresenter used below is not
 * declared here, so it comes from the base class.
 */
public class FirstTabFragment extends BaseFragment<FirstTabPresenter, IFirstTabView> implements  IFirstTabView {
    @BindView(R.id.region_txt)
    TextView mRegionTxt;
    @BindView(R.id.banner)
    Banner mBanner;
    /**
     * The top bar's height is the threshold the scroll listener uses to decide when the store
     * header has scrolled under the bar.
     */
    @BindView(R.id.bar_layout)
    LinearLayout mBarLayout;
    /**
     * The in-content store header, which scrolls with the page. Its position on screen is what the
     * scroll listener measures.
     */
    @BindView(R.id.store_more_layout)
    LinearLayout mStoreHeadLayout;
    /**
     * A second copy of the store header. The scroll listener shows it only while the first copy is
     * at or above the bar's bottom edge, so a header stays visible over the content.
     */
    @BindView(R.id.store_more_layout2)
    LinearLayout mStoreHeadLayout2;
    @BindView(R.id.store_layout)
    LinearLayout mStoreLayout;
    @BindView(R.id.notice_layout)
    LinearLayout mNoticeLayout;
    /**
     * The pull-to-refresh wrapper. Its inner ScrollView, from getRefreshableView(), is the view
     * that reports scroll changes.
     */
    @BindView(R.id.scroll_view)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.filpper)
    ViewFlipper mFlipper;
    @BindView(R.id.fliper_ll)
    LinearLayout mfliper_ll;
    /**
     * This is set in onCreateView and released in onDestroy. It must not be touched before
     * onCreateView has run.
     */
    private Unbinder mBinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is inflated from the hosting activity's inflater with no parent, and the
        // returned root becomes the fragment's view.
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_first_tab, null);
        // Binding has to happen before initScrollView, which reads the bound mScrollView,
        // mBarLayout and the store header fields.
        mBinder = ButterKnife.bind(this, rootView);
        initScrollView();
        return rootView;
    }

    @BindView(R.id.llll)
    LinearLayout mllll;
    @BindView(R.id.sv)
    ScrollView sv;

    private void initScrollView() {
        // This local deliberately shadows the field: here mScrollView is the inner ScrollView,
        // while this.mScrollView below is still the pull-to-refresh wrapper.
        ScrollView mScrollView = this.mScrollView.getRefreshableView();
        // The listener is attached to the ViewTreeObserver, so it fires on every scroll step of
        // the inner view. The work inside is kept to one measurement and one visibility change.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(
                new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        // The check compares the header's screen Y with the bar's height. For
                        // example, with a bar 120 px tall and the header's top at y=100, 100-120
                        // is -20, which is at most 0, so the sticky copy appears. At y=300 the
                        // result is 180, so the copy is hidden again.
                        int height = mBarLayout.getHeight();
                        int[] location = new int[2];
                        mStoreHeadLayout.getLocationOnScreen(location);
                        if (location[1] - height <= 0) {
                            mStoreHeadLayout2.setVisibility(View.VISIBLE);
                        } else {
                            mStoreHeadLayout2.setVisibility(View.GONE);
                        }
                    }
                });

        // With PULL_FROM_START only a pull-down gesture triggers a refresh, so onPullUpToRefresh
        // below is never reached in this mode and is left empty.
        this.mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        this.mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull-down passes false, while onResume and onHiddenChanged pass true. The
                // presenter decides what the flag changes, and it is expected to call
                // onRefreshComplete so the pull indicator closes.
                mPresenter.requestInfo(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The region label is refreshed on every resume, whatever the flag says, so a login or
        // village change made on another screen shows up when the user returns.
        initUI();
        // AppInfo.FLAG_FIRST_TAB is shared static state. While it is false, resuming shows cached
        // content and does not reload.
        if(AppInfo.FLAG_FIRST_TAB){
            mPresenter.requestInfo(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This also runs when the fragment becomes hidden, so the label updates even though it is
        // not visible. The reload below only happens when the tab is shown.
        initUI();
        if (!hidden && AppInfo.FLAG_FIRST_TAB) {
            mPresenter.requestInfo(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding in onDestroy rather than onDestroyView keeps the bound fields valid for the
        // fragment's whole lifetime, including callbacks that arrive after the view is gone.
        mBinder.unbind();
    }

    private void initUI(){
        // A logged-in user sees their village name from the stored user bean. Everyone else sees a
        // fixed prompt asking them to join a community.
        if(AppInfo.isLogin(getActivity())){
            mRegionTxt.setText(AppInfo.getUserBean(getActivity()).getVillageName());
        }
        else{
            mRegionTxt.setText("请入住小区");
        }

    }

    @Override
    protected Class<FirstTabPresenter> getPresenterClass() {
        return FirstTabPresenter.class;
    }

    @Override
    protected Class<IFirstTabView> getViewClass() {
        return IFirstTabView.class;
    }

    @Override
    public void onRefreshComplete() {
        // The presenter calls this to stop the pull-to-refresh animation that onPullDownToRefresh
        // started.
        mScrollView.onRefreshComplete();
    }

    @Override
    public void setAutoPicList(List<AutoPicBean> list) {
        // Two passes build parallel lists, so images.get(i) and titles.get(i) come from the same
        // bean. An empty list starts the banner with no pages, and a null list throws in the first
        // loop.
        List<String> images = new ArrayList<>();
        for(AutoPicBean bean : list){
            images.add(bean.getImgUrl());
        }
        List<String> titles = new ArrayList<>();
        for(AutoPicBean bean : list){
            titles.add(bean.getDesc());
        }
        // All banner options are set before start(), which uses whatever configuration is in place
        // at that point. setIndicatorGravity is called twice with different values, and the value
        // from the second call is the one in place when start() runs.
        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(5);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(images);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setBannerTitles(titles);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(3000);
        mBanner.setIndicatorGravity(6);
        mBanner.start();
    }

    @Override
    public void setNoticeList(List<NoticeListBean> list) {
        // Old rows are cleared first, so repeated refreshes replace the notice list rather than
        // add to it.
        mNoticeLayout.removeAllViews();
        // Each row captures its own final bean, so a tap opens that notice's URL and title, not
        // the last one in the loop. The list must not be null.
        for (final NoticeListBean bean : list ){
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.list_view_main_notice, null);
            LinearLayout mLayout = (LinearLayout) view.findViewById(R.id.layout);
            TextView nameTxt = (TextView) view.findViewById(R.id.name_txt);
            TextView contentTxt = (TextView) view.findViewById(R.id.content_txt);
            TextView timeTxt = (TextView) view.findViewById(R.id.time_txt);
            mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This is the standard gate: login comes first, then a village, then
                    // validation. isValidate is only consulted for a logged-in user who has a
                    // village.
                    if(!AppInfo.isLogin(getActivity())){
                        skipToLogin();
                    }
                    else if(!AppInfo.hasVillage(getActivity())){
                        Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
                        intent.putExtra("key_type", 0);
                        startActivity(intent);
                    }
                    else if(!AppInfo.isValidate(getActivity())){
                        showToast(getString(R.string.not_validate));
                    }
                    else {
                        // BaseWebActivity takes the screen title, the page URL and the page title
                        // as three separate extras. Here the screen title is a fixed label meaning
                        // notice announcements.
                        Intent intent = new Intent(getActivity(), BaseWebActivity.class);
                        intent.putExtra("title","通知公告");
                        intent.putExtra("URL", bean.getUrl());
                        intent.putExtra("webTitle", bean.getTitle());
                        startActivity(intent);
                    }
                }
            });
            nameTxt.setText(bean.getTitle());
            contentTxt.setText(bean.getContent());
            timeTxt.setText(bean.getTime());
            mNoticeLayout.addView(view);
        }
    }

    @Override
    public void setStoreList(List<StoreListBean> list) {
        // As with notices, old store rows are removed before the new ones are added, and each row
        // closes over its own bean.
        mStoreLayout.removeAllViews();
        for (final StoreListBean bean : list ){
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.list_view_main_store, null);
            LinearLayout mLayout = (LinearLayout) view.findViewById(R.id.layout);
            ImageView headImg = (ImageView) view.findViewById(R.id.head_img);
            TextView personName = (TextView) view.findViewById(R.id.name_txt);
            TextView time = (TextView) view.findViewById(R.id.time_txt);
            ImageView storeImg = (ImageView) view.findViewById(R.id.store_img);
            TextView storeName = (TextView) view.findViewById(R.id.store_name_txt);
            TextView address = (TextView) view.findViewById(R.id.address_txt);
            // Store images get rounded corners with radius 6 and no placeholder. The avatar below
            // uses a circle crop and falls back to the default head drawable both while it loads
            // and when loading fails.
            Glide.with(this).load(bean.getImgUrl())
                    .transform(new GlideRoundTransform(getActivity(),6))
                    .into(storeImg);

            Glide.with(this).load(bean.getHeadUrl())
                    .transform(new GlideCircleTransform(getActivity()))
                    .placeholder(R.mipmap.user_head_default)
                    .error(R.mipmap.user_head_default)
                    .into(headImg);

            personName.setText(bean.getPersonName());
            // Start and end times are treated as whole hours. For example, 8 and 22 produce the
            // business-hours label followed by "8:00 - 22:00".
            time.setText("营业时间："+ bean.getStartTime()+":00 - " + bean.getEndTime()+":00");
            storeName.setText("店铺名称：" + bean.getStoreName());
            address.setText("店铺地址：" + bean.getStoreLocation());

            // Store rows open without any login or village check.
            mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
                    // The whole bean travels as an extra, so StoreListBean has to be Serializable
                    // or Parcelable for this putExtra overload to compile.
                    intent.putExtra("key_bean", bean);
                    startActivity(intent);
                }
            });
            mStoreLayout.addView(view);

        }

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void setShownoticeList(final List<ShowNoticeListBean> shownoticeList) {
        // The flipper is cleared even when the new list is null or empty, so stale headlines
        // disappear. Flipping then starts with whatever views were added, possibly none.
        mFlipper.removeAllViews();
        if(null != shownoticeList){
            if (shownoticeList.size() > 0){
                for (int i = 0; i < shownoticeList.size(); i++){
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.fliper_layout_custom2, null);
                    TextView customs_tv1 = (TextView) view.findViewById(R.id.customs_tv1);
                    view.setClickable(true);
                    customs_tv1.setText(shownoticeList.get(i).getAnnounceTitle());
                    // The index is copied into a final local for the listener. The click reads
                    // shownoticeList at tap time, so the list the caller passed must still hold
                    // the same item at that index.
                    final int finalI = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Unlike the notice rows, headline taps open the web page with no
                            // login or validation gate. The screen title here is a fixed label
                            // meaning announcement details.
                            Intent intent = new Intent(getContext(), BaseWebActivity.class);
                            intent.putExtra("title","公告详情");
                            intent.putExtra("URL", shownoticeList.get(finalI).getContentUrlStr());
                            intent.putExtra("webTitle", shownoticeList.get(finalI).getAnnounceTitle());
                            startActivity(intent);
                        }
                    });
                    mFlipper.addView(view);
                }
            }
        }
        mFlipper.startFlipping();
    }

    @OnClick(R.id.region_txt)
    public void region(){
        // Choosing a region needs a login and a village but not validation, so this gate stops
        // after hasVillage.
        if(!AppInfo.isLogin(getActivity())){
            skipToLogin();
        }
        else if(!AppInfo.hasVillage(getActivity())) {
            Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
            intent.putExtra("key_type", 0);
            startActivity(intent);
        }
        else{
            Intent intent = new Intent(getActivity(), RegionListActivity.class);
            startActivity(intent);
        }
    }


    @OnClick(R.id.sunvillage)
    public void sunvillage(){

        // A new dialog is created on each tap, and the listener is set before show() so every
        // option in the dialog is handled. Each option runs the full gate before opening its
        // screen.
        Pic2Dialog dialog = new Pic2Dialog(getActivity() );

        dialog.setListener(new Pic2Dialog.OnModelClickListener(){

            @Override
            public void onWaterClick() {
                if(!AppInfo.isLogin(getActivity())){
                    skipToLogin();
                }
                else if(!AppInfo.hasVillage(getActivity())) {
                    Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
                    intent.putExtra("key_type", 0);
                    startActivity(intent);
                }
                else if(!AppInfo.isValidate(getActivity())){
                    showToast(getString(R.string.not_validate));
                }
                else{
                    Intent intent = new Intent(getActivity(), AnnouncementListActivity.class);
                    // type_from 2 is the value for this dialog. The supervision dialog opens the
                    // same list with type_from 1.
                    intent.putExtra("type_from", 2);
                    startActivity(intent);
                }
            }

            @Override
            public void onPrateClick() {
                if(!AppInfo.isLogin(getActivity())){
                    skipToLogin();
                }
                else if(!AppInfo.hasVillage(getActivity())) {
                    Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
                    intent.putExtra("key_type", 0);
                    startActivity(intent);
                }
                else if(!AppInfo.isValidate(getActivity())){
                    showToast(getString(R.string.not_validate));
                }
                else{
                    Intent intent = new Intent(getActivity(), ComplaintsListActivity.class);
                    // ComplaintsListActivity gets key_type 1 here and key_type 0 from the
                    // supervision dialog.
                    intent.putExtra("key_type", 1);
                    startActivity(intent);
                }
            }

            @Override
            public void onGasfeeClick() {
                if(!AppInfo.isLogin(getActivity())){
                    skipToLogin();
                }
                else if(!AppInfo.hasVillage(getActivity())) {
                    Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
                    intent.putExtra("key_type", 0);
                    startActivity(intent);
                }
                else if(!AppInfo.isValidate(getActivity())){
                    showToast(getString(R.string.not_validate));
                }
                else{
                    Intent intent = new Intent(getActivity(), GuideActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onServiceClick() {
                if(!AppInfo.isLogin(getActivity())){
                    skipToLogin();
                }
                else if(!AppInfo.hasVillage(getActivity())) {
                    Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
                    intent.putExtra("key_type", 0);
                    startActivity(intent);
                }
                else if(!AppInfo.isValidate(getActivity())){
                    showToast(getString(R.string.not_validate));
                }
                else{
                    Intent intent = new Intent(getActivity(), ServiceListActivity.class);
                    // ServiceListActivity gets status 2 from this dialog and status 1 from the
                    // supervision dialog.
                    intent.putExtra("status",2);
                    startActivity(intent);
                }
            }
        });

        dialog.show();
    }


    @OnClick(R.id.ask)
    public void ask(){

        // This uses the full gate, so the community list is reachable only for a validated user
        // with a village.
        if(!AppInfo.isLogin(getActivity())){
            skipToLogin();
        }
        else if(!AppInfo.hasVillage(getActivity())) {
            Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
            intent.putExtra("key_type", 0);
            startActivity(intent);
        }
        else if(!AppInfo.isValidate(getActivity())){
            showToast(getString(R.string.not_validate));
        }
        else{
            Intent intent = new Intent(getActivity(), CommunityListActivity.class);
            startActivity(intent);
        }


    }

    @OnClick(R.id.online)
    public void online(){
        if(!AppInfo.isLogin(getActivity())){
            skipToLogin();
        }
        else if(!AppInfo.hasVillage(getActivity())) {
            Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
            intent.putExtra("key_type", 0);
            startActivity(intent);
        }
        else if(!AppInfo.isValidate(getActivity())){
            showToast(getString(R.string.not_validate));
        }
        else {
            Intent intent = new Intent(getActivity(), GroupBuyActivity.class);
            startActivity(intent);
        }

    }

    @OnClick(R.id.activity)
    public void integral(){
        // Only a login is required here. Village and validation are not checked.
        if(!AppInfo.isLogin(getActivity())){
            skipToLogin();
        }
        else {
            Intent intent = new Intent(getActivity(), IntegralActivity.class);
            startActivity(intent);
        }

    }

    @OnClick(R.id.community)
    public void neighbor(){
        // This also only checks login, then opens SecondGoodsListActivity with key_type 1.
        if(!AppInfo.isLogin(getActivity())){
            skipToLogin();
        }
        else {
            Intent intent = new Intent(getActivity(), SecondGoodsListActivity.class);
            intent.putExtra("key_type", 1);
            startActivity(intent);
        }

    }

    @OnClick(R.id.life)
    public void community(){
        // This tile opens the store list with no gate at all, the same as the stores() handler.
        Intent intent = new Intent(getActivity(), StoreListActivity.class);
        startActivity(intent);

    }

    @OnClick(R.id.rida)
    public void car(){
        if(!AppInfo.isLogin(getActivity())){
            skipToLogin();
        }
        else if(!AppInfo.hasVillage(getActivity())) {
            Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
            intent.putExtra("key_type", 0);
            startActivity(intent);
        }
        else if(!AppInfo.isValidate(getActivity())){
            showToast(getString(R.string.not_validate));
        }
        else {
            Intent intent = new Intent(getActivity(), NoticeListActivity.class);
            startActivity(intent);
        }

    }

    @OnClick(R.id.card_manager)
    public void card(){
        if(!AppInfo.isLogin(getActivity())){
            skipToLogin();
        }
        else if(!AppInfo.hasVillage(getActivity())) {
            Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
            intent.putExtra("key_type", 0);
            startActivity(intent);
        }
        else if(!AppInfo.isValidate(getActivity())){
            showToast(getString(R.string.not_validate));
        }
        else {
            // card and advice both open RepairPublishActivity with key_from_type 1. They differ
            // only in key_type, which is 0 here and 1 in advice.
            Intent intent = new Intent(getActivity(), RepairPublishActivity.class);
            intent.putExtra("key_type", 0);
            intent.putExtra("key_from_type",1);
            startActivity(intent);
        }

    }


    @OnClick(R.id.call_phone)
    public void callPhone(){

        if(!AppInfo.isLogin(getActivity())){
            skipToLogin();
        }
        else if(!AppInfo.hasVillage(getActivity())) {
            Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
            intent.putExtra("key_type", 0);
            startActivity(intent);
        }
        else if(!AppInfo.isValidate(getActivity())){
            showToast(getString(R.string.not_validate));
        }
        else {

            Intent intent = new Intent(getActivity(), CallPhoneActivity.class);
            startActivity(intent);
        }

    }

    @OnClick(R.id.repair)
    public void repair(){

            if(!AppInfo.isLogin(getActivity())){
                skipToLogin();
            }
            else if(!AppInfo.hasVillage(getActivity())) {
                Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
                intent.putExtra("key_type", 0);
                startActivity(intent);
            }
            else if(!AppInfo.isValidate(getActivity())){
                showToast(getString(R.string.not_validate));
            }
            else {

                Intent intent = new Intent(getActivity(), WeiListActivity.class);
                startActivity(intent);
            }

    }

    @OnClick(R.id.advice)
    public void advice(){
        if(!AppInfo.isLogin(getActivity())){
            skipToLogin();
        }
        else if(!AppInfo.hasVillage(getActivity())) {
            Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
            intent.putExtra("key_type", 0);
            startActivity(intent);
        }
        else if(!AppInfo.isValidate(getActivity())){
            showToast(getString(R.string.not_validate));
        }
        else {
            // key_type 1 selects the other mode of the same publish screen that card opens with
            // key_type 0.
            Intent intent = new Intent(getActivity(), RepairPublishActivity.class);
            intent.putExtra("key_type", 1);
            intent.putExtra("key_from_type",1);
            startActivity(intent);
        }
    }

    @OnClick(R.id.supervision)
    public void supervision(){

        // This works like sunvillage, but with a dialog of six options. Each option repeats the
        // full gate and differs only in its target screen and extras.
        PicDialog dialog = new PicDialog(getActivity() );

        dialog.setListener(new PicDialog.OnModelClickListener(){
            @Override
            public void onNoticeClick() {
                if(!AppInfo.isLogin(getActivity())){
                    skipToLogin();
                }
                else if(!AppInfo.hasVillage(getActivity())) {
                    Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
                    intent.putExtra("key_type", 0);
                    startActivity(intent);
                }
                else if(!AppInfo.isValidate(getActivity())){
                    showToast(getString(R.string.not_validate));
                }
                else {
                    Intent intent = new Intent(getActivity(), ComplaintsListActivity.class);
                    // key_type 0 here versus 1 in sunvillage's onPrateClick selects between the
                    // two modes of the complaints list.
                    intent.putExtra("key_type",0);
                    startActivity(intent);
                }


            }

            @Override
            public void onAdviceClick() {

                if(!AppInfo.isLogin(getActivity())){
                    skipToLogin();
                }
                else if(!AppInfo.hasVillage(getActivity())) {
                    Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
                    intent.putExtra("key_type", 0);
                    startActivity(intent);
                }
                else if(!AppInfo.isValidate(getActivity())){
                    showToast(getString(R.string.not_validate));
                }
                else {
                    Intent intent = new Intent(getActivity(), AnnouncementListActivity.class);
                    // type_from 1 marks entry from this dialog, while sunvillage passes 2 to the
                    // same activity.
                    intent.putExtra("type_from",1);
                    startActivity(intent);
                }
            }

            @Override
            public void onRepairClick() {
                if(!AppInfo.isLogin(getActivity())){
                    skipToLogin();
                }
                else if(!AppInfo.hasVillage(getActivity())) {
                    Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
                    intent.putExtra("key_type", 0);
                    startActivity(intent);
                }
                else if(!AppInfo.isValidate(getActivity())){
                    showToast(getString(R.string.not_validate));
                }
                else {
                    Intent intent = new Intent(getActivity(), AppraisalActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onPayClick() {

                if(!AppInfo.isLogin(getActivity())){
                    skipToLogin();
                }
                else if(!AppInfo.hasVillage(getActivity())) {
                    Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
                    intent.putExtra("key_type", 0);
                    startActivity(intent);
                }
                else if(!AppInfo.isValidate(getActivity())){
                    showToast(getString(R.string.not_validate));
                }
                else {
                    Intent intent = new Intent(getActivity(), QuestionActivity.class);
                    startActivity(intent);
                }

            }

            @Override
            public void onServiceClick() {
                if(!AppInfo.isLogin(getActivity())){
                    skipToLogin();
                }
                else if(!AppInfo.hasVillage(getActivity())) {
                    Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
                    intent.putExtra("key_type", 0);
                    startActivity(intent);
                }
                else if(!AppInfo.isValidate(getActivity())){
                    showToast(getString(R.string.not_validate));
                }
                else {

                    Intent intent = new Intent(getActivity(), ServiceListActivity.class);
                    // status 1 is this dialog's value for ServiceListActivity, while sunvillage
                    // passes 2.
                    intent.putExtra("status",1);
                    startActivity(intent);
                }
            }

            @Override
            public void onVoteClick() {
                if(!AppInfo.isLogin(getActivity())){
                    skipToLogin();
                }
                else if(!AppInfo.hasVillage(getActivity())) {
                    Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
                    intent.putExtra("key_type", 0);
                    startActivity(intent);
                }
                else if(!AppInfo.isValidate(getActivity())){
                    showToast(getString(R.string.not_validate));
                }
                else {
                    Intent intent = new Intent(getActivity(), VoteListActivity.class);
                    startActivity(intent);
                }

            }
        });

        dialog.show();
    }

    @OnClick(R.id.second_goods)
    public void secondGoods(){
        // When every check passes, this handler shows the neighbours' feed tab.
        if(!AppInfo.isLogin(getActivity())){
            skipToLogin();
        }
        else if(!AppInfo.hasVillage(getActivity())) {
            Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
            intent.putExtra("key_type", 0);
            startActivity(intent);
        }
        else if(!AppInfo.isValidate(getActivity())){
            showToast(getString(R.string.not_validate));
        }
        else {
            // The main activity is started again with the tab key, and it reads KEY_TAB to pick
            // FOURTH_TAB.
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra(MainActivity.KEY_TAB, MainActivity.FOURTH_TAB);
            startActivity(intent);
        }

    }

    @OnClick(R.id.morehot)
    public void xunChuan(){
        // When every check passes, this handler logs in to chat and opens the building master.
        if(!AppInfo.isLogin(getActivity())){
            skipToLogin();
        }
        else if(!AppInfo.hasVillage(getActivity())) {
            Intent intent = new Intent(getActivity(), PerfectUserInfoActivity.class);
            intent.putExtra("key_type", 0);
            startActivity(intent);
        }
        else if(!AppInfo.isValidate(getActivity())){
            showToast(getString(R.string.not_validate));
        }
        else {
            // Nothing opens right away. The screen appears only if register or login, then the
            // profile update, all succeed in their asynchronous callbacks.
            JMessageRegister();
        }

    }

    /**
     * The four "more" targets, in both the in-content header and its sticky copy, share one
     * handler, so either header leads to the same store list.
     */
    @OnClick({R.id.store_more, R.id.store_more2, R.id.store_more_txt2, R.id.store_more_txt})
    public void stores(){
        Intent intent = new Intent(getActivity(), StoreListActivity.class);
        startActivity(intent);
    }

    //JMessage注册用户
    private void JMessageRegister(){
        // The chat account name is the fixed prefix followed by the app user id. For example, id
        // 42 gives the prefix with "42" appended. JMessageLogin builds the same name, so both must
        // stay in step.
        String userName = "exampleowner123456"  ;
        String userId = String.valueOf(AppInfo.getUserBean(getActivity()).getUserId());
        userName=userName+userId;
        RegisterOptionalUserInfo userinfo = new RegisterOptionalUserInfo();
        // The nickname takes the user's real name, and the address field is used to carry the
        // avatar value. updateInfo writes the same pairing.
        userinfo.setNickname(AppInfo.getUserBean(getActivity()).getTrueName());
        userinfo.setAddress(AppInfo.getUserBean(getActivity()).getAvatar());
        JMessageClient.register(userName, "<JMESSAGE_PASSWORD>", userinfo, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                // Code 0 (new account) and code 898001 both go on to login. Any other code ends
                // the chain silently, and the user gets no feedback.
                if(i==0){
                    //注册成功
                    JMessageLogin();
                }
                else if(i==898001){
                    //用户名已存在
                    JMessageLogin();
                }
            }
        });
    }
    //JMessage登录
    private void JMessageLogin(){
        // This must produce exactly the name used in JMessageRegister, or login targets a
        // different account.
        String userName = "exampleowner123456"  ;
        String userId = String.valueOf(AppInfo.getUserBean(getActivity()).getUserId());
        userName=userName+userId;
        JMessageClient.login(userName, "<JMESSAGE_PASSWORD>", new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                // Only a successful login continues to updateInfo. A failure ends the chain with
                // no message.
                if(i==0){
                    //登录成功
                    updateInfo();
                }
            }
        });
    }
    //更新个人信息
    private void updateInfo(){
        // getMyInfo is read only after a successful login. The profile values are pushed again
        // here because an account that already existed never receives the values from the register
        // call.
        UserInfo userInfo = JMessageClient.getMyInfo();
        userInfo.setAddress(AppInfo.getUserBean(getActivity()).getAvatar());
        userInfo.setNickname(AppInfo.getUserBean(getActivity()).getTrueName());
        // Field.all sends every field of userInfo, including the nickname and avatar set just
        // above.
        JMessageClient.updateMyInfo(UserInfo.Field.all, userInfo, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                if(i==0){
                    Intent intent = new Intent(getActivity(), BuildingMasterActivity.class);
                    // The shared login flag is set before the activity starts, so code elsewhere
                    // that reads AppInfo.J_MESSAGE_LOGIN sees it as true. The screen opens only
                    // when the update returns 0.
                    AppInfo.J_MESSAGE_LOGIN=true;
                    startActivity(intent);
                }
            }
        });
    }

}
