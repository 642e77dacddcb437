/*
 * Shows the points mall: a banner, a grid of goods redeemable with points, and the user's current
 * points balance, all inside a pull-to-refresh scroll view. onCreate asks the presenter for the
 * banner and goods, and a pull-down asks again. onResume reloads the balance each time the screen
 * returns to the front. The presenter answers through setBanner, setList, onRefreshComplete and
 * refreshSuccess. Tapping a good opens its detail screen, and two header links open the redemption
 * order list and the points rules page.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.AutoPicBean;
import com.mellarex.cylc.model.bean.IntegralGoodsBean;
import com.mellarex.cylc.presenter.IntegralPresenter;
import com.mellarex.cylc.utils.AmountUtil;
import com.mellarex.cylc.view.IIntegralView;
import com.mellarex.cylc.web.BaseWebActivity;
import com.mellarex.cylc.widget.glide.GlideImageLoader;
import com.mellarex.cylc.widget.gridView.MyGridView;
import com.xulei.pulltorefresh.PullToRefreshScrollView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends BaseActivity<IntegralPresenter,IIntegralView> implements IIntegralView{

    @BindView(R.id.layout)
    LinearLayout mBaseLayout;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.integer_grid_view)
    MyGridView mGridView;
    @BindView(R.id.integer_values_txt)
    TextView mIntegralTxt;
    @BindView(R.id.empty_img)
    ImageView mEmptyImg;
    @BindView(R.id.scroll_view)
    PullToRefreshScrollView mScrollView;

    /**
     * Created in initGridView during onCreate, before the first request is made, so setList can
     * always call notifyDataSetChanged on it.
     */
    private IntegralAdapter mAdapter;

    /**
     * Shared by the activity and the adapter: setList replaces its contents, and the adapter reads
     * it for every cell.
     */
    private List<IntegralGoodsBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        ButterKnife.bind(this);

        initTitleBar("便民商城");
        initScrollView();
        initGridView();
        // Loads the banner and the goods; the answers arrive through setBanner, setList and
        // onRefreshComplete.
        mPresenter.requestInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first, so the balance shown is reloaded
        // after visits to other screens; the new value is shown by refreshSuccess.
        mPresenter.refreshIntegral(this);
    }

    private void initScrollView() {
        // Only pull-down is enabled, and it repeats the same request as onCreate. The pull-up
        // handler is empty because the goods are not paged.
        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                mPresenter.requestInfo();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    private void initGridView() {
        mAdapter = new IntegralAdapter();
        mGridView.setAdapter(mAdapter);
    }

    @Override
    protected Class<IntegralPresenter> getPresenterClass() {
        return IntegralPresenter.class;
    }

    @Override
    protected Class<IIntegralView> getViewClass() {
        return IIntegralView.class;
    }

    @Override
    public void setBanner(List<AutoPicBean> list) {
        // These two lines and the same two in setList swap the empty image for the content.
        // Nothing in this class sets them back, so once either response arrives the content stays
        // visible.
        mEmptyImg.setVisibility(View.GONE);
        mBaseLayout.setVisibility(View.VISIBLE);

        // Images and titles are built in two passes over the same list, so the entries line up by
        // index. A null or empty list leaves both empty and the banner still starts.
        List<String> path = new ArrayList<>();
        List<String> title = new ArrayList<>();
        if (list != null&&list.size()>0) {
            for (AutoPicBean bean : list) {
                path.add(bean.getImgUrl());
            }
            for (AutoPicBean bean : list) {
                title.add(bean.getDesc());
            }
        }
        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(6);
        mBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBanner.setImages(path);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.Default);
        //设置标题集合（当banner样式有显示title时）
        mBanner.setBannerTitles(title);
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    @Override
    public void onRefreshComplete() {
        mScrollView.onRefreshComplete();
    }

    @Override
    public void setList(List<IntegralGoodsBean> list) {
        mEmptyImg.setVisibility(View.GONE);
        mBaseLayout.setVisibility(View.VISIBLE);

        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();

        // Scrolls back to the top after the goods are replaced, so the banner and balance come
        // into view after each refresh.
        ScrollView scrollView = mScrollView.getRefreshableView();
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void refreshSuccess() {
        // Reads the balance from the user stored in AppInfo rather than from a parameter. It
        // therefore shows whatever that stored user holds when the presenter calls this.
        mIntegralTxt.setText(String.valueOf(AppInfo.getUserBean(this).getIntegral()));
    }

    class IntegralAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(IntegralActivity.this).inflate(R.layout.grid_view_integral_goods, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            initItem(holder, position);
            return convertView;
        }

        /**
         * Rebinds the title, points, type, cash price, image and click target on every call,
         * because grid cells are recycled.
         */
        private void initItem(ViewHolder holder, int position) {
            final IntegralGoodsBean bean = mList.get(position);
            // Captured once per bind so the price text below uses this row's value.
            final int price=bean.getPrice();
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(IntegralActivity.this,IntegralGoodsActivity.class);
                    intent.putExtra("key_bean",bean);
                    startActivity(intent);
                }
            });

            holder.titleTxt.setText(bean.getGoodsTitle());
            holder.integerTxt.setText(String.valueOf(bean.getIntegral()));
            holder.integerTypeTxt.setText(bean.getType());
            // The integer price is turned into a string, converted by AmountUtil.changeF2Y, and
            // shown after "+ ¥", so each good shows a points amount plus a cash amount.
            holder.integerPrice.setText("+ ¥"+ AmountUtil.changeF2Y(IntegralActivity.this,String.valueOf(price)));

            // Glide loads the image into the recycled ImageView, so the cell shows this good's
            // picture and not the previous one.
            Glide.with(IntegralActivity.this).load(bean.getUrl()).into(holder.img);
        }
    }

    class ViewHolder {
        RelativeLayout layout;
        TextView titleTxt;
        TextView integerTxt;
        TextView integerTypeTxt;
        TextView integerPrice;
        ImageView img;

        public ViewHolder(View convertView) {
            layout = convertView.findViewById(R.id.layout);
            titleTxt = convertView.findViewById(R.id.title_txt);
            integerTxt = convertView.findViewById(R.id.integer_value_txt);
            integerTypeTxt = convertView.findViewById(R.id.integer_type_txt);
            integerPrice = convertView.findViewById(R.id.integer_price);
            img = convertView.findViewById(R.id.img);
        }
    }

    /**
     * Opens the user's points order list; the method is bound to the R.id.notice view by
     * ButterKnife.
     */
    @OnClick(R.id.notice)
    public void notice() {
        Intent intent = new Intent(this, IntegralOrderListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rules)
    public void rules() {
        // Opens the points rules page in the web activity, using the same title and URL extras
        // that other screens pass to it.
        Intent intent = new Intent(this, BaseWebActivity.class);
        intent.putExtra("title", "积分规则");
        intent.putExtra("URL", "https://service.example/IntegralMall/IntegralRule");
        startActivity(intent);
    }
}
