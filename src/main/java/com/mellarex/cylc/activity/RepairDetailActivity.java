/*
 * Shows one repair report or suggestion, fetched by id and type, and offers cancelling or rating
 * it. onCreate reads the id and type from the intent and asks the presenter for the detail. initUI
 * then fills the page from the returned bean and picks which action areas show from its status and
 * comment status. A confirmed cancel or a submitted comment goes back through the presenter, whose
 * success callbacks set RESULT_OK so the calling list reloads. A cancel also closes the page,
 * while a comment reloads the detail.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.RepairDetailBean;
import com.mellarex.cylc.presenter.RepairDetailPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IRepairDetailView;
import com.mellarex.cylc.widget.dialog.CommentDialog;
import com.mellarex.cylc.widget.dialog.CommonDialog;
import com.mellarex.cylc.widget.showPictures.ShowPicListActivity;

import java.util.ArrayList;

/**
 * 报修 / 建议详情: 未处理时可撤销，已完成未评价时可评价
 */
public class RepairDetailActivity extends BaseActivity<RepairDetailPresenter, IRepairDetailView> implements IRepairDetailView {

    public static final String KEY_TYPE = "key_type";
    public static final String KEY_ID = "key_id";

    /**
     * Status bounds: 1 is the only state that can be cancelled and 5 the only one that can be
     * rated. Statuses 1 to 5 map onto STATUS_IMG.
     */
    public static final int TYPE_WAIT = 1;
    public static final int TYPE_CLEAR = 5;
    /**
     * Status sent to the presenter to cancel the item.
     */
    public static final int TYPE_CANCEL = 6;

    @BindView(R.id.layout)
    LinearLayout mBaseLayout;
    @BindView(R.id.empty_img)
    ImageView mEmptyImg;
    @BindView(R.id.status_img)
    ImageView mStatusImg;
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
    @BindView(R.id.recall_txt)
    TextView mRecallTxt;
    @BindView(R.id.result_txt)
    TextView mResultTxt;
    @BindView(R.id.comment_layout)
    View mCommentLayout;
    @BindView(R.id.comment_txt)
    TextView mCommentTxt;
    @BindView(R.id.wait_status_layout)
    LinearLayout mWaitLayout;
    @BindView(R.id.clear_status_layout)
    LinearLayout mClearLayout;

    /**
     * Progress images for statuses 1 to 5, indexed by status − 1.
     */
    private static final int[] STATUS_IMG = {R.mipmap.icon_untreated, R.mipmap.icon_dispatch, R.mipmap.icon_orders,
            R.mipmap.icon_tracked, R.mipmap.icon_handled};

    /** 0: 报修 1: 建议 */
    private int mType;
    private int mId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_detail);
        ButterKnife.bind(this);
        // Falls back to the repair type when the extra is absent.
        mType = getIntent().getIntExtra(KEY_TYPE, RepairPublishActivity.VALUE_REPAIR);
        mId = getIntent().getIntExtra(KEY_ID, -1);
        initTitleBar(mType == RepairPublishActivity.VALUE_ADVICE ? "建议详情" : "报修详情");
        mPresenter.requestDetail(mId, mType);
    }

    @Override
    protected Class<RepairDetailPresenter> getPresenterClass() {
        return RepairDetailPresenter.class;
    }

    @Override
    protected Class<IRepairDetailView> getViewClass() {
        return IRepairDetailView.class;
    }

    @Override
    public void initUI(final RepairDetailBean bean) {
        // The empty image stays until the first detail arrives and is swapped for the content
        // here.
        mEmptyImg.setVisibility(View.GONE);
        mBaseLayout.setVisibility(View.VISIBLE);
        mTypeTxt.setText((mType == RepairPublishActivity.VALUE_ADVICE ? "建议类型：" : "报修类型：") + bean.getType());
        mStatusTxt.setText("处理状态：" + bean.getStatusStr());
        mUserTxt.setText(bean.getUserName() + "：" + bean.getPhone());
        // The community comes from the stored user, not from the bean.
        mRegionTxt.setText(AppInfo.getUserBean(this).getVillageName());
        mTimeTxt.setText(bean.getTime());
        mContentTxt.setText(bean.getContent());
        mSuggestTxt.setText(bean.getSuggest());
        mRecallTxt.setText(StringUtil.isNull(bean.getRecall()) ? "暂无处理人员" : bean.getRecall());
        mResultTxt.setText(StringUtil.isNull(bean.getResult()) ? "暂无处理结果" : bean.getResult());
        mPicLayout.removeAllViews();
        // Copied into an ArrayList so it can travel as a string-array-list extra; a null list
        // yields no thumbnails.
        final ArrayList<String> pics = bean.getPics() == null ? new ArrayList<String>() : new ArrayList<>(bean.getPics());
        for (int i = 0; i < pics.size(); i++) {
            // Captured on each loop pass so each thumbnail opens the viewer at its own position;
            // for example, the third picture opens at index 2.
            final int index = i;
            View root = LayoutInflater.from(this).inflate(R.layout.view_item_img, null);
            ImageView img = (ImageView) root.findViewById(R.id.img);
            Glide.with(this).load(pics.get(i)).into(img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RepairDetailActivity.this, ShowPicListActivity.class);
                    intent.putStringArrayListExtra(ShowPicListActivity.KEY_PIC_LIST, pics);
                    intent.putExtra(ShowPicListActivity.KEY_INDEX, index);
                    startActivity(intent);
                }
            });
            mPicLayout.addView(root);
        }
        int status = bean.getStatus();
        // Statuses outside 1 to 5 leave the image as it was; for example, status 3 shows
        // STATUS_IMG[2].
        if (status >= TYPE_WAIT && status <= TYPE_CLEAR) {
            mStatusImg.setImageResource(STATUS_IMG[status - 1]);
        }
        // Cancel shows only while the item is untreated, and rating only when it is finished and
        // not yet rated (comment status 0). The existing comment shows when the comment status is
        // 1.
        mWaitLayout.setVisibility(status == TYPE_WAIT ? View.VISIBLE : View.GONE);
        mClearLayout.setVisibility(status == TYPE_CLEAR && bean.getCommentStatus() == 0 ? View.VISIBLE : View.GONE);
        mCommentLayout.setVisibility(bean.getCommentStatus() == 1 ? View.VISIBLE : View.GONE);
        mCommentTxt.setVisibility(bean.getCommentStatus() == 1 ? View.VISIBLE : View.GONE);
        mCommentTxt.setText("我的评价：" + bean.getComment());
    }

    @OnClick(R.id.cancel_1)
    public void cancel() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent("确认撤销");
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                // Runs only after the user confirms, and success arrives in cancelSuccess.
                mPresenter.change(mId, mType, TYPE_CANCEL);
            }
        });
        dialog.show();
    }

    @OnClick(R.id.comment_2)
    public void comment() {
        CommentDialog dialog = new CommentDialog(this);
        dialog.setTitle("评价");
        dialog.setListener(new CommentDialog.CommentListener() {
            @Override
            public void onSubmit(String content) {
                mPresenter.comment(mId, mType, content);
            }
        });
        dialog.show();
    }

    @Override
    public void cancelSuccess() {
        // RESULT_OK lets RepairListActivity reload its list after this page closes.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }

    @Override
    public void commentSuccess() {
        showToast("您已发表评价");
        // The page stays open: the result marks the list for reload, and re-requesting the detail
        // redraws it through initUI with the new comment status.
        setResult(RESULT_OK);
        mPresenter.requestDetail(mId, mType);
    }
}
