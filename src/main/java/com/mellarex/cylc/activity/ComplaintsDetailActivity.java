/*
 * Shows one complaint or advice record and lets the user cancel or rate it. onCreate reads the
 * record kind, the list status and the id from the launching intent, sets the title and asks the
 * presenter for the detail. The presenter answers through initUI, which fills the texts, builds
 * one thumbnail per picture and picks the status image and action area from the status passed in.
 * The cancel and comment buttons confirm through a dialog before calling the presenter, and the
 * cancelSuccess and commentSuccess callbacks close the screen. mType, mTabIndex and mId are set
 * once in onCreate and read by every later step.
 */
package com.mellarex.cylc.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.RepairDetailBean;
import com.mellarex.cylc.presenter.ComplaintsDetailPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IComplaintsDetailView;
import com.mellarex.cylc.widget.dialog.CommentDialog;
import com.mellarex.cylc.widget.dialog.CommonDialog;
import com.mellarex.cylc.widget.showPictures.ShowPicListActivity;

import java.util.ArrayList;

public class ComplaintsDetailActivity extends BaseActivity<ComplaintsDetailPresenter, IComplaintsDetailView> implements IComplaintsDetailView{

    /**
     * Status codes compared against mTabIndex in initUI; only 1 to 5 appear in its switch.
     */
    public static final int TYPE_CANCEL = -1;
    public static final int TYPE_WAIT = 1;
    public static final int TYPE_SEND = 2;
    public static final int TYPE_RECEIVE = 3;
    public static final int TYPE_IN = 4;
    public static final int TYPE_CLEAR = 5;

    /**
     * Record kinds read from KEY_TYPE; 0 selects the complaint labels, and the switches below
     * treat any other value as advice.
     */
    public static final int VALUE_COMPLAINTS = 0;
    public static final int VALUE_ADVICE = 1;

    public static final String KEY_TYPE = "key_type";
    public static final String KEY_INDEX = "key_index";
    public static final String KEY_ID = "key_id";

    @BindView(R.id.layout)
    LinearLayout mBaseLayout;
    @BindView(R.id.empty_img)
    ImageView mEmptyImg;

    @BindView(R.id.type_txt)
    TextView mTypeTxt;
    @BindView(R.id.status_txt)
    TextView mStatusTxt;
    @BindView(R.id.user_txt)
    TextView mUserTxt;
    @BindView(R.id.region_txt)
    TextView mRegionTxt;
    @BindView(R.id.time_txt)
    TextView mTimeTxt;
    @BindView(R.id.content_txt)
    TextView mContentTxt;
    @BindView(R.id.suggest_txt)
    TextView mSuggestTxt;
    @BindView(R.id.grid_layout)
    GridLayout mPicLayout;
    @BindView(R.id.comment_layout)
    RelativeLayout mCommentLayout;
    @BindView(R.id.comment_txt)
    TextView mCommentTxt;
    @BindView(R.id.comment_2)
    TextView mComment2Txt;

    @BindView(R.id.recall_txt)
    TextView mRecallTxt;
    @BindView(R.id.status_img)
    ImageView mStatusImg;
    @BindView(R.id.result_txt)
    TextView mResultTxt;

    @BindView(R.id.wait_status_layout)
    LinearLayout mWaitLayout;
    @BindView(R.id.clear_status_layout)
    LinearLayout mClearLayout;

    /**
     * These defaults hold only until onCreate overwrites them from the intent.
     */
    private int mType = VALUE_COMPLAINTS;
    private int mTabIndex = TYPE_WAIT;
    /**
     * Record id sent with every presenter request; it is -1 when the intent has no KEY_ID.
     */
    private int mId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaints_detail);
        ButterKnife.bind(this);

        mType = getIntent().getIntExtra(KEY_TYPE, VALUE_COMPLAINTS);
        mTabIndex = getIntent().getIntExtra(KEY_INDEX, TYPE_WAIT);
        mId = getIntent().getIntExtra(KEY_ID, -1);
        // Both branches send the same id to requestDetail; only the title depends on the kind, and
        // an unknown kind gets the advice title.
        switch (mType){
            case VALUE_COMPLAINTS:
                initTitleBar("物业投诉");
                mPresenter.requestDetail(mId);
                break;
            default:
                initTitleBar("咨询建议");
                mPresenter.requestDetail(mId);
                break;
        }
    }

    /**
     * Bound to cancel_1; nothing reaches the presenter until the user confirms in the dialog, and
     * onCancel does nothing here.
     */
    @OnClick(R.id.cancel_1)
    public void cancel(){
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("确认取消");
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                switch (mType){
                    case VALUE_COMPLAINTS:
                        mPresenter.cancel(mId);
                        break;
                    default:
                        mPresenter.cancel(mId);
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Bound to comment_2; the text typed in the dialog is sent to the presenter together with the
     * record id.
     */
    @OnClick(R.id.comment_2)
    public void comment(){
        CommentDialog dialog = new CommentDialog(this);
        dialog.setTitle("评价");
        dialog.setListener(new CommentDialog.CommentListener() {
            @Override
            public void onSubmit(String comment) {
                switch (mType){
                    case VALUE_COMPLAINTS:
                        mPresenter.comment(mId, comment);
                        break;
                    default:
                        mPresenter.comment(mId, comment);
                        break;
                }
            }
        });
        dialog.show();
    }

    @Override
    protected Class<ComplaintsDetailPresenter> getPresenterClass() {
        return ComplaintsDetailPresenter.class;
    }

    @Override
    protected Class<IComplaintsDetailView> getViewClass() {
        return IComplaintsDetailView.class;
    }

    /**
     * Called with the loaded record; it swaps the empty placeholder for the content layout, then
     * fills each field from bean.
     */
    @Override
    public void initUI(final RepairDetailBean bean) {
        mEmptyImg.setVisibility(View.GONE);
        mBaseLayout.setVisibility(View.VISIBLE);

        if (mType == VALUE_COMPLAINTS){
            mTypeTxt.setText("投诉类型："+bean.getType());
        }else{
            mTypeTxt.setText("建议类型："+bean.getType());
        }
        mStatusTxt.setText("处理状态："+bean.getStatusStr());
        mUserTxt.setText(bean.getUserName()+"："+bean.getPhone());
        // The region line comes from the stored user bean, not from the record.
        mRegionTxt.setText(AppInfo.getUserBean(this).getVillageName());
        mTimeTxt.setText(bean.getTime());
        mContentTxt.setText(bean.getContent());
        mSuggestTxt.setText(bean.getSuggest());

        // Clearing first keeps a repeated initUI call from stacking duplicate thumbnails.
        mPicLayout.removeAllViews();
        for (int i = 0; i < bean.getPics().size(); i++) {
            final String url = bean.getPics().get(i);
            // Copy of the loop index for the click listener; for example the third picture opens
            // the viewer at index 2.
            final int finalI = i;
            View root = LayoutInflater.from(this).inflate(R.layout.view_item_img, null);
            final ImageView img = (ImageView)root.findViewById(R.id.img);
            Glide.with(this).load(url).into(img);
            mPicLayout.addView(root);
            img.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ComplaintsDetailActivity.this, ShowPicListActivity.class);
                    // The cast requires getPics to return an ArrayList; the viewer receives the
                    // full list plus the tapped index.
                    intent.putStringArrayListExtra("key_pic_list", (ArrayList<String>) bean.getPics());
                    intent.putExtra("key_index", finalI);
                    // From API 21 the tapped thumbnail is shared into the viewer through a scene
                    // transition named shareName; older devices get a plain start.
                    if (Build.VERSION.SDK_INT >= 21) {
                        startActivity(intent,
                                ActivityOptions.makeSceneTransitionAnimation(ComplaintsDetailActivity.this, v, "shareName")
                                        .toBundle());
                    } else {
                        startActivity(intent);
                    }
                }
            });
        }

        // When StringUtil.isNull reports the handler or result missing, a placeholder text is
        // shown instead of a blank line.
        if (StringUtil.isNull(bean.getRecall())){
            mRecallTxt.setText("暂无处理人员");
        }else{
            mRecallTxt.setText(bean.getRecall());
        }
        if (StringUtil.isNull(bean.getResult())){
            mResultTxt.setText("暂无处理结果");
        }else{
            mResultTxt.setText(bean.getResult());
        }
        // mTabIndex is the status of the list row that was tapped. It picks the status icon, makes
        // the wait layout visible only for status 1 and the clear layout only for status 5. A
        // value outside 1 to 5 matches no case, so no icon is set here.
        switch (mTabIndex){
            case TYPE_WAIT:
                mStatusImg.setImageResource(R.mipmap.icon_untreated);
                mWaitLayout.setVisibility(View.VISIBLE);
                break;
            case TYPE_SEND:
                mStatusImg.setImageResource(R.mipmap.icon_dispatch);
                break;
            case TYPE_RECEIVE:
                mStatusImg.setImageResource(R.mipmap.icon_orders);
                break;
            case TYPE_IN:
                mStatusImg.setImageResource(R.mipmap.icon_tracked);
                break;
            case TYPE_CLEAR:
                mStatusImg.setImageResource(R.mipmap.icon_handled);
                mClearLayout.setVisibility(View.VISIBLE);
                // A commentStatus of 0 makes the rating button clickable; 1 relabels it, makes it
                // unclickable and shows the saved comment; any other value changes nothing.
                if (bean.getCommentStatus() == 0){
                    mComment2Txt.setClickable(true);
                }else if (bean.getCommentStatus() == 1){
                    mComment2Txt.setText("已评价");
                    mComment2Txt.setClickable(false);
                    mCommentLayout.setVisibility(View.VISIBLE);
                    mCommentTxt.setVisibility(View.VISIBLE);
                    mCommentTxt.setText(bean.getComment());
                }
                break;
        }
    }

    @Override
    public void cancelSuccess() {
        // RESULT_OK makes the list screen reload, because the cancelled record's status changes
        // there.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @Override
    public void commentSuccess() {
        showToast("您已发表评价");
        // Waits 1000 ms so the toast can be seen; the isFinishing check skips closing if the
        // screen is already finishing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()){
                    finishActivity();
                    initFinishActivityAnimation();
                }
            }
        }, 1000);
    }
}
