/*
 * Shows one group-buy offer. onCreate asks the presenter for the detail by the id in the intent;
 * initUI fills the text and initViewPager the image carousel. After initUI has run, the submit
 * button passes the presenter's bean on to the order screen, and before that a tap does nothing.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.GroupBuyDetailFirstBean;
import com.mellarex.cylc.model.bean.GroupBuyListBean;
import com.mellarex.cylc.presenter.GroupBuyDetailFirstPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IGroupBuyDetailFirstView;
import com.mellarex.cylc.widget.glide.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.List;

/**
 * 团购详情: one offer (tuanId under key_id) with its slides. "我要开团" opens
 * GroupBuyDetailSecondActivity with presenter.getBean().
 */
public class GroupBuyDetailFirstActivity extends BaseActivity<GroupBuyDetailFirstPresenter, IGroupBuyDetailFirstView>
        implements IGroupBuyDetailFirstView {

    public static final String KEY_ID = "key_id";

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.goods_title_txt)
    TextView mTitleTxt;
    @BindView(R.id.desc_txt)
    TextView mDescTxt;
    @BindView(R.id.price_txt)
    TextView mPriceTxt;
    @BindView(R.id.count_txt)
    TextView mCountTxt;
    @BindView(R.id.time_txt)
    TextView mTimeTxt;

    /**
     * Set by initUI and read by open; it stays false if the detail never arrives.
     */
    private boolean mLoaded = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_buy_detail_first);
        ButterKnife.bind(this);
        initTitleBar("团购详情");
        // A missing id is sent as 0.
        mPresenter.requestDetailInfo(getIntent().getIntExtra(KEY_ID, 0));
    }

    @Override
    protected Class<GroupBuyDetailFirstPresenter> getPresenterClass() {
        return GroupBuyDetailFirstPresenter.class;
    }

    @Override
    protected Class<IGroupBuyDetailFirstView> getViewClass() {
        return IGroupBuyDetailFirstView.class;
    }

    @Override
    public void initUI(GroupBuyDetailFirstBean data) {
        GroupBuyListBean bean = data.getBean();
        mTitleTxt.setText(bean.getTitle());
        mDescTxt.setText(bean.getDescription());
        // Group price per item followed by the original price, both through
        // StringUtil.formatMoney.
        mPriceTxt.setText(StringUtil.formatMoney(bean.getMarketPrice()) + "/件  原价"
                + StringUtil.formatMoney(bean.getProductPrice()));
        // e.g. num 5 and payNum 12 show "5人团  已团12件".
        mCountTxt.setText(bean.getNum() + "人团  已团" + bean.getPayNum() + "件");
        mTimeTxt.setText(bean.getEndTimeStr() + "截止");
        mLoaded = true;
    }

    @Override
    public void initViewPager(List<String> list) {
        // The carousel auto-plays every 3000 ms with the default transition; it is configured
        // first and started last.
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(list);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(3000);
        mBanner.start();
    }

    @OnClick(R.id.submit_txt)
    public void open() {
        // getBean() needs a loaded detail.
        if (mLoaded) {
            Intent intent = new Intent(this, GroupBuyDetailSecondActivity.class);
            intent.putExtra(GroupBuyDetailSecondActivity.KEY_BEAN, mPresenter.getBean());
            startActivity(intent);
        }
    }
}
