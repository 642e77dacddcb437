/*
 * Shows one reward item that arrives in the intent under KEY_BEAN and lets the user go on to pay
 * for it. onCreate binds the views, sets the title and reads the bean. Only when a bean is present
 * does initUI fill the screen. It shows a sliding banner when the bean has pictures and a single
 * image otherwise, then fills in the title, points, price, validity period and description. pay()
 * passes the same bean on to IntegralPayActivity and closes this screen.
 */
package com.mellarex.cylc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.IntegralGoodsBean;
import com.mellarex.cylc.presenter.IntegralGoodsPresenter;
import com.mellarex.cylc.utils.AmountUtil;
import com.mellarex.cylc.view.IIntegerGoodsView;
import com.mellarex.cylc.widget.glide.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.List;

public class IntegralGoodsActivity extends BaseActivity<IntegralGoodsPresenter, IIntegerGoodsView> implements IIntegerGoodsView {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.goods_img)
    ImageView mImg;
    @BindView(R.id.integer_title)
    TextView mIntegerTitleTxt;
    @BindView(R.id.integer_txt)
    TextView mIntegerTxt;
    @BindView(R.id.time_limit_txt)
    TextView mTimeLimitTxt;
    @BindView(R.id.flow_txt)
    TextView mFlowTxt;
    @BindView(R.id.notice_txt)
    TextView mNoticeTxt;
    @BindView(R.id.detail_txt)
    TextView mDetailTxt;
    @BindView(R.id.integer_price)
    TextView mPrice;

    /**
     * This is the key under which both this screen and IntegralPayActivity receive the bean.
     */
    public static final String KEY_BEAN = "key_bean";
    private IntegralGoodsBean mBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_goods);
        ButterKnife.bind(this);
        initTitleBar("便民商城");
        mBean = (IntegralGoodsBean) getIntent().getSerializableExtra(KEY_BEAN);
        // With no bean, the views keep their layout defaults and nothing is filled in.
        if (mBean != null) {
            initUI();
        }
    }

    private void initUI() {
        List<String> images = mBean.getPic();
        // The banner is used only when there is at least one picture; a null or empty list falls
        // back to the single image loaded from getUrl().
        if (images != null && images.size()>0) {
            mBanner.setVisibility(View.VISIBLE);
            //得到屏幕宽度
            WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            //Banner的高度设为屏幕宽度的一半
            ViewGroup.LayoutParams linearParams = mBanner.getLayoutParams();
            // The banner is half the screen width in height; for example, a 1080 px wide screen
            // gives a 540 px tall banner.
            linearParams.height = width / 2;
            mBanner.setLayoutParams(linearParams);
            // The single image is hidden whenever the banner is shown, so only one of the two is
            // ever visible.
            mImg.setVisibility(View.GONE);
            mBanner.setBannerStyle(1);
            mBanner.setIndicatorGravity(5);
            mBanner.setImageLoader(new GlideImageLoader());
            mBanner.setImages(images);
            mBanner.setBannerAnimation(Transformer.Default);
            mBanner.isAutoPlay(true);
            // With auto-play on, the slide changes every 3000 ms.
            mBanner.setDelayTime(3000);
            mBanner.setIndicatorGravity(6);
            mBanner.start();
        } else {
            mBanner.setVisibility(View.GONE);
            mImg.setVisibility(View.VISIBLE);
            Glide.with(this).load(mBean.getUrl()).fitCenter().into(mImg);
        }
        mIntegerTitleTxt.setText(mBean.getGoodsTitle());
        // Points are shown as a plain number through String.valueOf.
        mIntegerTxt.setText(String.valueOf(mBean.getIntegral()));
        // The price is passed to AmountUtil.changeF2Y as a string, and the result is shown after
        // "+ ¥" beside the points.
        mPrice.setText("+ ¥" + AmountUtil.changeF2Y(this, String.valueOf(mBean.getPrice())));
        // The start and end times are joined with "至" into a single range text.
        mTimeLimitTxt.setText(mBean.getStartTime() + " 至 " + mBean.getEndTime());
        mDetailTxt.setText(mBean.getDescription());

        mFlowTxt.setVisibility(View.GONE);
        mNoticeTxt.setVisibility(View.GONE);
        mFlowTxt.setText(mBean.getProcess());
        mNoticeTxt.setText(mBean.getNotice());
    }

    @Override
    protected Class<IntegralGoodsPresenter> getPresenterClass() {
        return IntegralGoodsPresenter.class;
    }

    @Override
    protected Class<IIntegerGoodsView> getViewClass() {
        return IIntegerGoodsView.class;
    }

    @OnClick(R.id.submit_txt)
    public void pay() {
        Intent i = new Intent(this, IntegralPayActivity.class);
        // The bean is forwarded under the same key; if none arrived, null is passed on.
        i.putExtra(KEY_BEAN, mBean);
        startActivity(i);
        // finish() takes this screen off the back stack, so going back from the pay screen skips
        // it.
        finish();
    }
}
