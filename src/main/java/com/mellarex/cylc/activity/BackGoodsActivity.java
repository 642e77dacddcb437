/*
 * Return-goods form for one order. onCreate takes the order bean from the KEY_BEAN extra and lists
 * each of its goods with image, count, labels and price, then shows the order number and a total;
 * without the extra it closes at once. submit requires a reason and hands the order, the
 * order-edit text and the reason to the presenter. The presenter answers through
 * submitSuccessAndFinish or submitErrorSuccessAndFinish, and both set RESULT_OK and close.
 */
package com.mellarex.cylc.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.GoodsListBean;
import com.mellarex.cylc.model.bean.OrderListBean;
import com.mellarex.cylc.presenter.BackGoodsPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IBackGoodsView;

public class BackGoodsActivity extends BaseActivity<BackGoodsPresenter, IBackGoodsView> implements IBackGoodsView {

    /**
     * The intent extra key under which callers put the OrderListBean being returned.
     */
    public static final String KEY_BEAN = "key_bean";
    @BindView(R.id.goods_layout)
    LinearLayout mGoodsLayout;
    @BindView(R.id.order_edit)
    EditText mOrderEdit;
    @BindView(R.id.content_edit)
    EditText mContentEdit;
    @BindView(R.id.shop_total_money_txt)
    TextView totalPriceTxt;
    @BindView(R.id.order_no)
    TextView orderNo;

    private OrderListBean mBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_goods);
        ButterKnife.bind(this);
        mBean = (OrderListBean) getIntent().getSerializableExtra(KEY_BEAN);
        if (mBean != null) {
            initTitleBar("退货");
            mGoodsLayout.removeAllViews();
            // Running sum of price times count over all goods.
            int totalPrice = 0;
            for (GoodsListBean bean : mBean.getGoodsList()) {
                totalPrice += bean.getPrice() * bean.getCount();
                View view = LayoutInflater.from(this).inflate(R.layout.view_goods_pay, null);
                ImageView goodsImg = (ImageView) view.findViewById(R.id.goods_img);
                TextView goodsNameTxt = (TextView) view.findViewById(R.id.goods_name);
                TextView goodsCountTxt = (TextView) view.findViewById(R.id.goods_count);
                TextView goodsPriceTxt = (TextView) view.findViewById(R.id.goods_price);
                TextView label1 = (TextView) view.findViewById(R.id.label_txt1);
                TextView label2 = (TextView) view.findViewById(R.id.label_txt2);

                Glide.with(this).load(bean.getGoodsImg()).into(goodsImg);
                goodsNameTxt.setText(bean.getGoodsName());
                goodsCountTxt.setText("x" + bean.getCount());
                // Label views are shown only when a label has text; otherwise they keep the
                // visibility they were inflated with.
                if (!StringUtil.isNull(bean.getLabel1())) {
                    label1.setText(bean.getLabel1());
                    label1.setVisibility(View.VISIBLE);
                }
                if (!StringUtil.isNull(bean.getLabel2())) {
                    label2.setText(bean.getLabel2());
                    label2.setVisibility(View.VISIBLE);
                }
                goodsPriceTxt.setText(StringUtil.formatMoney(bean.getPrice()));
                mGoodsLayout.addView(view);

                // Both texts are rewritten on each pass, so after the loop they reflect the full
                // goods total. For example, goods at 10×2 and 5×1 with a send price of 3 end at
                // 28. An order with no goods leaves both texts unset.
                orderNo.setText("订单编号："+mBean.getOrderNo());
                totalPriceTxt.setText("订单总价：" + StringUtil.formatMoney(mBean.getStoreBean().getSendPrice() + totalPrice));

            }
        } else {
            this.finish();
        }
    }

    @Override
    protected Class<BackGoodsPresenter> getPresenterClass() {
        return BackGoodsPresenter.class;
    }

    @Override
    protected Class<IBackGoodsView> getViewClass() {
        return IBackGoodsView.class;
    }


    @OnClick(R.id.submit_txt)
    public void submit() {
        // An empty reason stops submission with a prompt, while the order-edit field may be empty.
        if (StringUtil.isNull(mContentEdit.getText().toString())) {
            showToast("请填写退货原因");
            return;
        }
        mPresenter.submit(mBean, mOrderEdit.getText().toString(), mContentEdit.getText().toString());
    }

    @Override
    public void submitSuccessAndFinish() {
        showToast("提交成功");
        // The caller receives RESULT_OK here, the same code that submitErrorSuccessAndFinish sets.
        this.setResult(RESULT_OK);
        this.finish();
        initFinishActivityAnimation();
    }

    @Override
    public void submitErrorSuccessAndFinish() {
        // Sets the same result and closes the same way as success, but without the success toast.
        this.setResult(RESULT_OK);
        this.finish();
        initFinishActivityAnimation();
    }
}
