/*
 * Fills a form of EditText fields from the ExpressDetailBean that ExpressListActivity passes in,
 * putting a label before each value. The status text and the visibility of the pick-up time both
 * depend on one comparison against ExpressListActivity.TYPE_HAS_TAKE. Any picture URLs are loaded
 * into a GridLayout, one inflated cell each.
 */
package com.mellarex.cylc.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.ExpressDetailBean;
import com.mellarex.cylc.presenter.ExpressDetailPresenter;
import com.mellarex.cylc.view.IExpressDetailView;

/**
 * 快递详情: the parcel the list hands over under KEY_BEAN.
 */
public class ExpressDetailActivity extends BaseActivity<ExpressDetailPresenter, IExpressDetailView> implements IExpressDetailView {

    public static final String KEY_BEAN = "key_bean";

    @BindView(R.id.express_no_edit)
    EditText mExpressNoEdit;
    @BindView(R.id.express_name_edit)
    EditText mExpressNameEdit;
    @BindView(R.id.express_phone_edit)
    EditText mExpressPhoneEdit;
    @BindView(R.id.express_status_edit)
    EditText mExpressStatusEdit;
    @BindView(R.id.time_txt)
    TextView mTimeTxt;
    @BindView(R.id.express_take_time_edit)
    EditText mTakeTimeEdit;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.about_edit)
    EditText mAboutEdit;
    @BindView(R.id.grid_layout)
    GridLayout mPicLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_detail);
        ButterKnife.bind(this);
        initTitleBar("快递详情");
        // The bean comes only from the Intent, and initUI reads it at once, so the extra is
        // required.
        initUI((ExpressDetailBean) getIntent().getSerializableExtra(KEY_BEAN));
    }

    private void initUI(ExpressDetailBean bean) {
        mExpressNoEdit.setText("快递单号：" + bean.getExpressCode());
        mExpressNameEdit.setText("收件人：" + bean.getExpressName());
        mExpressPhoneEdit.setText("收件电话：" + bean.getExpressPhone());
        // Status codes are shared with the list screen: 1 means picked up, and any other value is
        // shown as not picked up.
        boolean taken = bean.getStatus() == ExpressListActivity.TYPE_HAS_TAKE;
        mExpressStatusEdit.setText("状态：" + (taken ? "已取件" : "未取件"));
        mTimeTxt.setText("到件时间：" + bean.getTime());
        mTakeTimeEdit.setText("取件时间：" + bean.getTakeTime());
        // For a parcel still waiting, the pick-up time row is hidden rather than shown with an
        // empty value.
        mTakeTimeEdit.setVisibility(taken ? View.VISIBLE : View.GONE);
        mNameEdit.setText("派件人：" + bean.getName());
        mPhoneEdit.setText("派件电话：" + bean.getPhone());
        mAboutEdit.setText("备注：" + bean.getAbout());
        // A null list means no pictures and leaves the grid empty; otherwise each URL gets its own
        // inflated cell, added in list order.
        if (bean.getPicList() != null) {
            for (String url : bean.getPicList()) {
                View root = LayoutInflater.from(this).inflate(R.layout.view_item_img, null);
                Glide.with(this).load(url).into((ImageView) root.findViewById(R.id.img));
                mPicLayout.addView(root);
            }
        }
    }

    @Override
    protected Class<ExpressDetailPresenter> getPresenterClass() {
        return ExpressDetailPresenter.class;
    }

    @Override
    protected Class<IExpressDetailView> getViewClass() {
        return IExpressDetailView.class;
    }
}
