/*
 * Shows one service order's details from a NannyOrderListBean passed in the intent. It offers one
 * action button whose label and effect depend on an integer status extra. onCreate reads both
 * extras, and when a bean is present initItem fills the views and sets up the button. Status 1
 * asks for confirmation and sends the order number to the presenter. Status 2 opens
 * NannyCommentActivity unless the order is already reviewed. Statuses 3 and 4 hide the button. The
 * screen closes on orderClearSuccess, or when the comment screen returns RESULT_OK.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.NannyOrderListBean;
import com.mellarex.cylc.presenter.NannyOrderDetailPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.INannyOrderDetailView;
import com.mellarex.cylc.widget.dialog.CommonDialog;

/**
 *
 * 预约订单详情
 *
 *
 */
public class NannyOrderDetailActivity extends BaseActivity<NannyOrderDetailPresenter, INannyOrderDetailView> implements INannyOrderDetailView {

    public static final String KEY_BEAN = "key_bean";
    public static final String KEY_STATUS = "key_status";
    /**
     * Request code for the comment screen. onActivityResult acts only on this code.
     */
    public static final int REQUEST_CODE = 1;
    private NannyOrderListBean mBean;
    private int mOrderStatus;
    @BindView(R.id.goods_img)
    ImageView mGoodsImg;
    @BindView(R.id.goods_name)
    TextView mGoodsTitle;
    @BindView(R.id.goods_price)
    TextView mGoodsPrice;
    @BindView(R.id.order_status_txt)
    TextView mStatus;
    @BindView(R.id.person_name_txt)
    TextView mName;
    @BindView(R.id.person_phone_txt)
    TextView mPhone;
    @BindView(R.id.person_address_txt)
    TextView mAddress;
    @BindView(R.id.order_no_txt)
    TextView mOrderNo;
    @BindView(R.id.order_time_txt)
    TextView mCreateTime;
    @BindView(R.id.order_price_txt)
    TextView mPrice;
    @BindView(R.id.total_price_txt)
    TextView mTotalPrice;
    @BindView(R.id.btn1_txt)
    TextView mBtn;
    @BindView(R.id.time_txt)
    TextView mTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nanny_order_detail);
        ButterKnife.bind(this);

        initTitleBar("预约详情");

        mBean = (NannyOrderListBean)getIntent().getSerializableExtra(KEY_BEAN);
        // A missing status extra gives 0, which matches no case in initItem, so the status text
        // and button stay as laid out.
        mOrderStatus = getIntent().getIntExtra(KEY_STATUS,0);
        // Without a bean every view keeps its layout content and the button gets no listener.
        if(mBean != null) {
            initItem();
        }

    }

    private void initItem() {
        // The default head image shows while loading and when the load fails.
        Glide.with(this).load(mBean.getImg()).fitCenter().
                placeholder(R.mipmap.user_head_default).error(R.mipmap.user_head_default).into(mGoodsImg);
        mGoodsTitle.setText(mBean.getResStatus());
        // Payment is scaled by 100 and rounded to whole cents before formatting. A payment of 12.5
        // becomes 1250. The same amount fills the item price, the order price and the total.
        mGoodsPrice.setText(StringUtil.formatMoney(Math.round(mBean.getPayment() * 100)));
        mName.setText(mBean.getName());
        mPhone.setText(mBean.getPhone());
        mAddress.setText(mBean.getAddress());
        mOrderNo.setText(mBean.getOrderno());
        mCreateTime.setText(mBean.getCreatetime());
        mPrice.setText(StringUtil.formatMoney(Math.round(mBean.getPayment() * 100)));
        mTime.setText(mBean.getArrival_time());
        mTotalPrice.setText(StringUtil.formatMoney(Math.round(mBean.getPayment() * 100)));

        // Values outside 1 to 4 fall through every case and leave the status text and button
        // untouched.
        switch (mOrderStatus){
            case 1:
                mStatus.setText("已付款");
                mBtn.setVisibility(View.VISIBLE);
                mBtn.setText("确认完成");
                mBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirmation dialog. Cancel does nothing, and only OK sends the order
                        // number to the presenter.
                        CommonDialog dialog = new CommonDialog(NannyOrderDetailActivity.this);
                        dialog.setContent("确认服务已完成？");
                        dialog.setListener(new CommonDialog.ClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onOk() {
                                mPresenter.orderClear(mBean.getOrderno());
                            }
                        });
                        dialog.show();
                    }
                });
                break;
            case 2:
                mStatus.setText("已完成");
                mBtn.setVisibility(View.VISIBLE);
                // Evaluate 1 means the order has been reviewed. The button shows a label and is
                // made unclickable, and no listener is set.
                if(mBean.getEvaluate() == 1){
                    mBtn.setText("已评价");
                    mBtn.setClickable(false);
                }else {
                    mBtn.setText("去评论");
                    mBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(NannyOrderDetailActivity.this, NannyCommentActivity.class);
                            intent.putExtra(NannyCommentActivity.KEY_BEAN, mBean);
                            // Started for a result so this screen learns when a review succeeds.
                            startActivityForResult(intent, REQUEST_CODE);
                        }
                    });
                }
                break;
            case 3:
                mStatus.setText("已拒绝");
                mBtn.setVisibility(View.GONE);
                break;
            case 4:
                mStatus.setText("已接单");
                mBtn.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE:
                // Any other result, such as backing out of the comment screen, keeps this screen
                // open.
                if(resultCode == RESULT_OK){
                    finish();
                    initFinishActivityAnimation();
                }
                break;
        }
    }

    @Override
    protected Class<NannyOrderDetailPresenter> getPresenterClass() {
        return NannyOrderDetailPresenter.class;
    }

    @Override
    protected Class<INannyOrderDetailView> getViewClass() {
        return INannyOrderDetailView.class;
    }

    @Override
    public void orderClearSuccess() {
        // Called back once the presenter has cleared the order. The detail screen closes with the
        // same exit step as after a review.
        finish();
        initFinishActivityAnimation();
    }
}
