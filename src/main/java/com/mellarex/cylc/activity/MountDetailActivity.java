/*
 * Shows one record's details after loading it through the presenter: avatar, name, region, room,
 * area, company, start and end time, deposit, remark and reply. onCreate takes a tab index and a
 * record id from the intent and calls requestDetail. The presenter answers with initUI, which
 * swaps the empty image for the content layout, fills the fields and picks the status icon from
 * the tab index rather than from the loaded bean. cancelSuccess closes the screen with RESULT_OK.
 */
package com.mellarex.cylc.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.MountDetailBean;
import com.mellarex.cylc.presenter.MountDetailPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IMountDetailView;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;

public class MountDetailActivity extends BaseActivity<MountDetailPresenter, IMountDetailView> implements IMountDetailView {

    /**
     * Intent extra keys: KEY_INDEX selects the status icon and KEY_ID selects the record to load.
     */
    public static final String KEY_INDEX = "key_index";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_ID = "key_id";

    /**
     * Values expected in KEY_INDEX, matched in initUI to pick the status icon.
     */
    public static final int TYPE_WAIT_PAY = 0;
    public static final int TYPE_APPLYING = 1;
    public static final int TYPE_APPLY_OK = 2;
    public static final int TYPE_APPLY_REFUSE = 3;
    public static final int TYPE_CANCEL = 4;
    public static final int TYPE_GOING = 5;
    public static final int TYPE_OK = 6;


    @BindView(R.id.layout)
    RelativeLayout mBaseLayout;
    @BindView(R.id.empty_img)
    ImageView mEmptyImg;

    @BindView(R.id.head_img)
    ImageView mHeadImg;
    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.region_edit)
    EditText mRegionEdit;
    @BindView(R.id.room_edit)
    EditText mRoomEdit;
    @BindView(R.id.area_edit)
    EditText mAreaEdit;

    @BindView(R.id.status_img)
    ImageView mStatusImg;

    @BindView(R.id.company_edit)
    EditText mCompanyEdit;
    @BindView(R.id.start_time_edit)
    EditText mSTimeEdit;
    @BindView(R.id.end_time_edit)
    EditText mETimeEdit;
    @BindView(R.id.deposit_edit)
    EditText mDepositEdit;
    @BindView(R.id.remark_edit)
    EditText mRemarkEdit;

    @BindView(R.id.reply_layout)
    LinearLayout mReplyLayout;
    @BindView(R.id.reply_txt)
    EditText mReplyTxt;

    /**
     * Stays 0, the value of TYPE_WAIT_PAY, when the extra is missing.
     */
    private int mTabIndex = 0;
    private int mId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mount_detail);
        ButterKnife.bind(this);
        mTabIndex = getIntent().getIntExtra(KEY_INDEX, 0);
        // A missing id gives -1, which is still passed to requestDetail unchanged.
        mId = getIntent().getIntExtra(KEY_ID, -1);

        initTitleBar("装修详情");

        mPresenter.requestDetail(mId);
    }

    @Override
    protected Class<MountDetailPresenter> getPresenterClass() {
        return MountDetailPresenter.class;
    }

    @Override
    protected Class<IMountDetailView> getViewClass() {
        return IMountDetailView.class;
    }

    @Override
    public void initUI(MountDetailBean bean) {
        // The empty image stays visible until data arrives. Here it is hidden and the content
        // layout is shown.
        mEmptyImg.setVisibility(View.GONE);
        mBaseLayout.setVisibility(View.VISIBLE);

        // Glide shows the default head while loading and when the URL fails, and crops the loaded
        // image to a circle.
        Glide.with(this).load(bean.getHeadUrl())
                .transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.user_head_default)
                .error(R.mipmap.user_head_default)
                .into(mHeadImg);
        mNameEdit.setText(bean.getUserName());
        mRegionEdit.setText(bean.getRegionName());
        mRoomEdit.setText(bean.getRoomName());
        mAreaEdit.setText(bean.getArea());

        // Any index outside 0 to 6 leaves the icon as the layout set it.
        switch (mTabIndex) {
            case TYPE_WAIT_PAY:
                mStatusImg.setImageResource(R.mipmap.icon_unpay);
                break;
            case TYPE_APPLYING:
                mStatusImg.setImageResource(R.mipmap.icon_applying);
                break;
            case TYPE_APPLY_OK:
                mStatusImg.setImageResource(R.mipmap.icon_applyok);
                break;
            case TYPE_APPLY_REFUSE:
                mStatusImg.setImageResource(R.mipmap.icon_applyref);
                break;
            case TYPE_CANCEL:
                mStatusImg.setImageResource(R.mipmap.icon_cancel);
                break;
            case TYPE_GOING:
                mStatusImg.setImageResource(R.mipmap.icon_going);
                break;
            case TYPE_OK:
                mStatusImg.setImageResource(R.mipmap.icon_ok);
                break;
            default:
                break;
        }

        mCompanyEdit.setText(bean.getCompany());
        mSTimeEdit.setText(bean.getStartTime());
        mETimeEdit.setText(bean.getEndTime());
        // The deposit goes through StringUtil.formatMoney before display, like the fee in the
        // month card list.
        mDepositEdit.setText(StringUtil.formatMoney(bean.getDeposit()));
        mRemarkEdit.setText(bean.getRemark());
        mReplyTxt.setText(bean.getReply());
    }

    @Override
    public void cancelSuccess() {
        // The result is set before finish, so a caller that started this screen for a result
        // receives RESULT_OK. The finish animation is applied after finish.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }
}
