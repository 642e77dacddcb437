/*
 * Shows a housekeeper's name, phone, region, work number and round avatar, all read from the
 * ConstantBean passed in. It offers two actions, and both use the stored phone number: call opens
 * the dialer, and chat opens SpikeDetailActivity keyed by that number.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.ConstantBean;
import com.mellarex.cylc.presenter.ConstantDetailPresenter;
import com.mellarex.cylc.view.IConstantDetailView;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;

/**
 * 管家详情 (Intent extra "key_bean", a ConstantBean): call the housekeeper, or chat (the
 * housekeeper's chat account is the mobile number).
 */
public class ConstantDetailActivity extends BaseActivity<ConstantDetailPresenter, IConstantDetailView> implements IConstantDetailView {

    public static final String KEY_BEAN = "key_bean";

    @BindView(R.id.constant_head_img)
    ImageView mHeadImg;
    @BindView(R.id.name_txt)
    TextView mNameTxt;
    @BindView(R.id.phone_txt)
    TextView mPhoneTxt;
    @BindView(R.id.region_txt)
    TextView mRegionTxt;
    @BindView(R.id.number_txt)
    TextView mNumberTxt;

    private ConstantBean mBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_constant_detail);
        ButterKnife.bind(this);
        initTitleBar("管家详情");
        // The bean is read once here and kept in mBean for the click handlers; the lines below
        // read it directly, so the caller must supply the extra.
        mBean = (ConstantBean) getIntent().getSerializableExtra(KEY_BEAN);
        mNameTxt.setText(mBean.getName());
        mPhoneTxt.setText(mBean.getPhone());
        mRegionTxt.setText(mBean.getRegion());
        mNumberTxt.setText(mBean.getWorkNo());
        // GlideCircleTransform crops the avatar to a circle; the placeholder and the error image
        // are both the default head, so a failed load still shows an avatar.
        Glide.with(this).load(mBean.getUrl()).transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.user_head_default).error(R.mipmap.user_head_default).into(mHeadImg);
    }

    @OnClick(R.id.call_txt)
    public void call() {
        // ACTION_DIAL puts the number into the dialer and leaves placing the call to the user, so
        // no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mBean.getPhone())));
    }

    @OnClick(R.id.chat_txt)
    public void chat() {
        // The phone number is passed under SpikeDetailActivity.KEY_ID as the identifier of the
        // chat peer.
        Intent intent = new Intent(this, SpikeDetailActivity.class);
        intent.putExtra(SpikeDetailActivity.KEY_ID, mBean.getPhone());
        startActivity(intent);
    }

    @Override
    protected Class<ConstantDetailPresenter> getPresenterClass() {
        return ConstantDetailPresenter.class;
    }

    @Override
    protected Class<IConstantDetailView> getViewClass() {
        return IConstantDetailView.class;
    }
}
