/*
 * Lets the user build a cart from one store's goods and go to payment. The presenter returns the
 * store's categories, each with its goods. All the goods are flattened in category order into one
 * list, and tapping a category scrolls that list to the row given by its index. The +/- buttons
 * change counts on the goods beans themselves. getCart collects the beans with a positive count
 * both for the total line and for GoodsPayActivity, and a successful payment closes this screen
 * too.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.GoodsListBean;
import com.mellarex.cylc.model.bean.GoodsTypeBean;
import com.mellarex.cylc.model.bean.StoreListBean;
import com.mellarex.cylc.presenter.StoreDetailPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IStoreDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's goods, grouped by category: categories on the left, all goods in one list on the
 * right. Tapping a category jumps to its first goods, at GoodsTypeBean.index. The rows' +/- set
 * GoodsListBean.count, the cart that checkout takes.
 */
public class StoreDetailActivity extends BaseActivity<StoreDetailPresenter, IStoreDetailView> implements IStoreDetailView {

    /**
     * Extra with the Serializable StoreListBean; without it the screen closes at once.
     */
    public static final String KEY_BEAN = "key_bean";

    @BindView(R.id.list_view)
    ListView mTypeListView;
    @BindView(R.id.goods_list)
    ListView mGoodsListView;
    @BindView(R.id.total_txt)
    TextView mTotalTxt;

    /**
     * Matched in onActivityResult to close this screen after a successful payment.
     */
    private static final int REQUEST_CODE_PAY = 1;

    private StoreListBean mBean;

    /**
     * Left column: one entry per category, each carrying its own selection flag.
     */
    private List<GoodsTypeBean> mTypeList = new ArrayList<>();
    /**
     * Right column: the goods of every category, concatenated in category order.
     */
    private List<GoodsListBean> mGoodsList = new ArrayList<>();

    private TypeAdapter mTypeAdapter;
    private GoodsAdapter mGoodsAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail);
        ButterKnife.bind(this);
        mBean = (StoreListBean) getIntent().getSerializableExtra(KEY_BEAN);
        if (mBean == null) {
            // The return stops the setup below, which would dereference the missing bean.
            finish();
            return;
        }
        initTitleBar(mBean.getStoreName());
        mTypeAdapter = new TypeAdapter();
        mTypeListView.setAdapter(mTypeAdapter);
        mGoodsAdapter = new GoodsAdapter();
        mGoodsListView.setAdapter(mGoodsAdapter);
        mPresenter.requestGoodsList(mBean.getId(), true);
    }

    @Override
    protected Class<StoreDetailPresenter> getPresenterClass() {
        return StoreDetailPresenter.class;
    }

    @Override
    protected Class<IStoreDetailView> getViewClass() {
        return IStoreDetailView.class;
    }

    /**
     * Replaces both lists with the presenter's data. Counts come from the new beans, so counts
     * picked before a reload are lost.
     */
    @Override
    public void requestInfoSuccess(List<GoodsTypeBean> list) {
        mTypeList.clear();
        mTypeList.addAll(list);
        // The goods of all categories in order, so a category's index is its first row here.
        mGoodsList.clear();
        // Categories of 3 and 2 goods fill rows 0–2 and 3–4. The jump in TypeAdapter depends on
        // each index matching this order, and this method does not set the indices.
        for (GoodsTypeBean bean : list) {
            mGoodsList.addAll(bean.getGoodsList());
        }
        mTypeAdapter.notifyDataSetChanged();
        mGoodsAdapter.notifyDataSetChanged();
    }

    /** The chosen goods (count > 0). */
    private ArrayList<GoodsListBean> getCart() {
        ArrayList<GoodsListBean> cart = new ArrayList<>();
        for (GoodsListBean bean : mGoodsList) {
            if (bean.getCount() > 0) {
                cart.add(bean);
            }
        }
        return cart;
    }

    /**
     * Clamps at zero: reducing a count of 0 leaves it at 0. The total line is rebuilt from the
     * whole cart on every change.
     */
    private void changeCount(GoodsListBean bean, int change) {
        bean.setCount(Math.max(0, bean.getCount() + change));
        mGoodsAdapter.notifyDataSetChanged();
        int count = 0;
        long total = 0;
        for (GoodsListBean goods : getCart()) {
            count += goods.getCount();
            // Summed as long so large counts times prices do not overflow int; 2 items at 350 plus
            // 1 at 1200 give 3 items and a total of 1900 before formatMoney.
            total += (long) goods.getCount() * goods.getPrice();
        }
        // The total line changes only here, so it is not updated when the list first loads.
        mTotalTxt.setText(count == 0 ? "购物车是空的" : "共" + count + "件  ¥" + StringUtil.formatMoney(total));
    }

    @OnClick(R.id.submit_txt)
    public void submit() {
        ArrayList<GoodsListBean> cart = getCart();
        // Stops here with a toast when every count is 0.
        if (cart.isEmpty()) {
            showToast("请选择商品");
            return;
        }
        Intent intent = new Intent(this, GoodsPayActivity.class);
        intent.putExtra(GoodsPayActivity.KEY_STORE, mBean);
        intent.putExtra(GoodsPayActivity.KEY_GOODS, cart);
        startActivityForResult(intent, REQUEST_CODE_PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful payment also ends this screen, so the cart is not shown again.
        if (requestCode == REQUEST_CODE_PAY && resultCode == RESULT_OK) {
            finish();
        }
    }

    class TypeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mTypeList.size();
        }

        @Override
        public Object getItem(int position) {
            return mTypeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(StoreDetailActivity.this).inflate(R.layout.list_view_goods_type, null);
            }
            final GoodsTypeBean bean = mTypeList.get(position);
            TextView nameTxt = (TextView) convertView.findViewById(R.id.name_txt);
            nameTxt.setText(bean.getTypeName());
            // The selected category is white with theme-coloured text; the others use the page
            // background.
            if (bean.isSelect()) {
                nameTxt.setBackgroundColor(ContextCompat.getColor(StoreDetailActivity.this, R.color.color_white));
                nameTxt.setTextColor(ContextCompat.getColor(StoreDetailActivity.this, R.color.color_theme));
            } else {
                nameTxt.setBackgroundColor(ContextCompat.getColor(StoreDetailActivity.this, R.color.color_activity_background));
                nameTxt.setTextColor(ContextCompat.getColor(StoreDetailActivity.this, R.color.color_txt_2));
            }
            nameTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Exactly one category stays selected: the tapped one.
                    for (GoodsTypeBean type : mTypeList) {
                        type.setSelect(type == bean);
                    }
                    notifyDataSetChanged();
                    // Scrolls the goods list so the category's first goods is at the top.
                    mGoodsListView.setSelection(bean.getIndex());
                }
            });
            return convertView;
        }
    }

    class GoodsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mGoodsList.size();
        }

        @Override
        public Object getItem(int position) {
            return mGoodsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // The ViewHolder is stored as the view's tag, so the findViewById lookups happen once
            // per inflated row.
            if (convertView == null) {
                convertView = LayoutInflater.from(StoreDetailActivity.this).inflate(R.layout.list_view_goods, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final GoodsListBean bean = mGoodsList.get(position);
            Glide.with(StoreDetailActivity.this).load(bean.getGoodsImg()).into(holder.img);
            holder.name.setText(bean.getGoodsName());
            holder.desc.setText(bean.getGoodsDesc());
            holder.price.setText(StringUtil.formatMoney(bean.getPrice()));
            initLabel(holder.label1, bean.getLabel1());
            initLabel(holder.label2, bean.getLabel2());
            // A zero count shows blank, and the reduce button turns INVISIBLE, not GONE, so the
            // row layout does not shift.
            holder.count.setText(bean.getCount() > 0 ? String.valueOf(bean.getCount()) : "");
            holder.reduce.setVisibility(bean.getCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            // Listeners are re-set on each bind because recycled rows must act on the bean now
            // shown.
            holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeCount(bean, 1);
                }
            });
            holder.reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeCount(bean, -1);
                }
            });
            return convertView;
        }

        private void initLabel(TextView label, String text) {
            // An empty label is removed from the layout; otherwise it is shown again, as a
            // recycled row may have hidden it.
            if (StringUtil.isNull(text)) {
                label.setVisibility(View.GONE);
            } else {
                label.setText(text);
                label.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Caches the child views of one goods row.
     */
    class ViewHolder {
        ImageView img;
        TextView name, desc, price, label1, label2, reduce, count, add;

        public ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.goods_img);
            name = (TextView) view.findViewById(R.id.goods_name_txt);
            desc = (TextView) view.findViewById(R.id.goods_desc_txt);
            price = (TextView) view.findViewById(R.id.price_txt);
            label1 = (TextView) view.findViewById(R.id.label_txt1);
            label2 = (TextView) view.findViewById(R.id.label_txt2);
            reduce = (TextView) view.findViewById(R.id.reduce_txt);
            count = (TextView) view.findViewById(R.id.count_txt);
            add = (TextView) view.findViewById(R.id.add_txt);
        }
    }
}
