/*
 * Shows one community event's details from a CommunityDetailBean that arrives in the starting
 * intent, and lets the user join it. onCreate inflates the layout, binds the views, reads the bean
 * and fills the views through initUI. A tap on the submit text asks the presenter to join by the
 * bean's id. The presenter reports back through joinSuccess, which closes the screen.
 */
package com.mellarex.cylc.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.CommunityDetailBean;
import com.mellarex.cylc.presenter.CommunityDetailPresenter;
import com.mellarex.cylc.view.ICommunityDetailView;

public class CommunityDetailActivity extends BaseActivity<CommunityDetailPresenter,ICommunityDetailView> implements ICommunityDetailView {

    /**
     * Intent extra key under which callers must put a serializable CommunityDetailBean. initUI and
     * join both dereference the bean, so the extra is required.
     */
    public static final String KEY_BEAN = "key_bean";

    @BindView(R.id.img)
    ImageView mImg;

    @BindView(R.id.address_edit)
    EditText mAddressEdit;

    @BindView(R.id.start_time_edit)
    EditText mStartTimeEdit;

    @BindView(R.id.end_time_edit)
    EditText mEndTimeEdit;

    @BindView(R.id.end_edit)
    EditText mEndEdit;

    @BindView(R.id.limit_num_edit)
    EditText mLimitNumEdit;

    @BindView(R.id.mode_edit)
    EditText mModeEdit;

    @BindView(R.id.initiator_txt)
    TextView mInitiatorEdit;

    @BindView(R.id.current_num)
    TextView mCurrentNum;

    @BindView(R.id.submit_txt)
    TextView mSubmitTxt;

    @BindView(R.id.title)
    TextView mTitle;

    private CommunityDetailBean mBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_detail);
        // Binding must follow setContentView because the fields are looked up in the inflated
        // layout, and initUI relies on them being bound.
        ButterKnife.bind(this);
        initTitleBar("活动详情");

        mBean = (CommunityDetailBean) getIntent().getSerializableExtra(KEY_BEAN);
        initUI();
    }

    public void initUI() {
        // Glide loads the image asynchronously and shows icon_circle1_1 both while loading and
        // when the load fails.
        Glide.with(this)
                .load(mBean.getImgUrl())
                .placeholder(R.mipmap.icon_circle1_1)
                .error(R.mipmap.icon_circle1_1)
                .into(mImg);
        mTitle.setText(mBean.getTitle());
        mAddressEdit.setText(mBean.getActAddress());
        mStartTimeEdit.setText(mBean.getActStartTime());
        mEndTimeEdit.setText(mBean.getActEndTime());
        mEndEdit.setText(mBean.getEndTime());
        // The int goes through String.valueOf because setText with an int would be treated as a
        // string resource id.
        mLimitNumEdit.setText(String.valueOf(mBean.getLimitNum()));
        mModeEdit.setText(mBean.getActMode());
        mInitiatorEdit.setText("发起人："+mBean.getInitiator());
        mCurrentNum.setText("参与人数："+String.valueOf(mBean.getCurrentNum()));

        // Status 0 means the user has already joined, so the button shows the "already joined"
        // text and is made non-clickable; any other status shows the join prompt.
        // setClickable(false) holds because the click listener was attached earlier during bind,
        // and attaching a listener makes a view clickable.
        if(mBean.getStatus() == 0){
            mSubmitTxt.setText("您已参加");
            mSubmitTxt.setClickable(false);
        }else{
            mSubmitTxt.setText("我要参加");
            mSubmitTxt.setClickable(true);
        }
    }

    @Override
    protected Class<CommunityDetailPresenter> getPresenterClass() {
        return CommunityDetailPresenter.class;
    }

    @Override
    protected Class<ICommunityDetailView> getViewClass() {
        return ICommunityDetailView.class;
    }


    @OnClick(R.id.submit_txt)
    public void join(){
        // Sends the bean's id to the presenter; the outcome returns through joinSuccess.
        mPresenter.join(mBean.getId(),false);
    }

    @Override
    public void joinSuccess() {
        // The presenter calls this after a successful join: it shows a toast, finishes the screen
        // and runs the base class's finish animation.
        showToast("参与活动成功");
        finish();
        initFinishActivityAnimation();
    }
}
