/*
 * Shows one neighbor-circle post passed in the launching Intent, loads its comments, and lets the
 * user like it or add a comment. onCreate reads the post bean from the Intent, draws the header
 * with initUI, then asks the presenter for the comment list. The presenter answers through
 * setList, heartSuccess and commentSuccess. mBean is the shared state: the callbacks change its
 * like flag and counters in place and redraw from it. A successful comment triggers a fresh
 * comment request, so the list is rebuilt from the server rather than edited locally.
 */
package com.mellarex.cylc.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.NeighborCommentBean;
import com.mellarex.cylc.model.bean.NeighborListBean;
import com.mellarex.cylc.presenter.NeighborDetailPresenter;
import com.mellarex.cylc.view.INeighborDetailView;
import com.mellarex.cylc.widget.dialog.CommentDialog;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;
import com.mellarex.cylc.widget.showPictures.ShowPicListActivity;

import java.util.ArrayList;
import java.util.List;

public class NeighborDetailActivity extends BaseActivity<NeighborDetailPresenter, INeighborDetailView> implements INeighborDetailView {

    @BindView(R.id.head_img)
    ImageView mHeadImg;
    @BindView(R.id.name_txt)
    TextView mNameTxt;
    @BindView(R.id.time_txt)
    TextView mTimeTxt;
    @BindView(R.id.content_txt)
    TextView mContentTxt;
    @BindView(R.id.region_txt)
    TextView mRegionTxt;
    @BindView(R.id.heart_txt)
    TextView mHeartTxt;
    @BindView(R.id.msg_txt)
    TextView mMsgTxt;
    @BindView(R.id.hear_img)
    ImageView mHeartImg;
    @BindView(R.id.grid_layout)
    GridLayout mGridLayout;
    @BindView(R.id.comment_layout)
    LinearLayout mCommentLayout;

    /**
     * The post on screen; every method dereferences it, so it must be set from the Intent before
     * initUI or any presenter call runs.
     */
    private NeighborListBean mBean;

    /**
     * Extra key under which the caller must put a Serializable NeighborListBean for this screen.
     */
    public static final String KEY_BEAN="key_bean";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neighbor_detail);
        ButterKnife.bind(this);
        initTitleBar("详情");
        // A launch without this extra, or with another type under the key, leaves mBean null or
        // fails the cast, and the next two lines then fail.
        mBean= (NeighborListBean) getIntent().getSerializableExtra(KEY_BEAN);
        initUI();
        // Comments are requested only after the header is drawn; the result comes back through
        // setList.
        mPresenter.requestList(mBean.getId());
    }

    /**
     * Fills the header views and the picture grid from mBean; it reads only the bean, so it can be
     * called again to redraw.
     */
    public void initUI(){
        Glide.with(this).load(mBean.getHeadUrl()).transform(new GlideCircleTransform(this))
                .placeholder(R.mipmap.user_head_default)
                .error(R.mipmap.user_head_default)
                .into(mHeadImg);
        mNameTxt.setText(mBean.getName());
        mTimeTxt.setText(mBean.getTime());
        mContentTxt.setText(mBean.getContent());
        mRegionTxt.setText(mBean.getRegion());
        mHeartTxt.setText(String.valueOf(mBean.getHeartCount()));
        mMsgTxt.setText(String.valueOf(mBean.getMsgCount()));
        // The icon shows whether the current user has already liked the post; heart() checks the
        // same flag.
        if(mBean.isHeart()){
            mHeartImg.setImageResource(R.mipmap.icon_heart_clicked);
        }else {
            mHeartImg.setImageResource(R.mipmap.icon_heart_normal);
        }
        // Clearing first keeps a repeated call from appending a second set of thumbnails.
        mGridLayout.removeAllViews();
        for (int i=0;i<mBean.getPicList().size();i++){
            String url=mBean.getPicList().get(i);
            View view=LayoutInflater.from(this).inflate(R.layout.view_item_img,null);
            ImageView img=view.findViewById(R.id.img);
            Glide.with(this).load(url).into(img);
            mGridLayout.addView(view);
            // The anonymous listener needs a final copy of the loop index, so each thumbnail opens
            // the viewer at its own position; the third image passes 2.
            final int finalI = i;
            img.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(21)
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(NeighborDetailActivity.this,ShowPicListActivity.class);
                    // The cast requires getPicList to hold an ArrayList, since
                    // putStringArrayListExtra accepts only that type.
                    intent.putStringArrayListExtra("key_pic_list", (ArrayList<String>) mBean.getPicList());
                    intent.putExtra("key_index", finalI);
                    // Shared-element transitions exist from API 21, so older devices get a plain
                    // start without the tapped image as shared element.
                    if(Build.VERSION.SDK_INT>=21){
                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(NeighborDetailActivity.this,view,"shareName").toBundle());
                    }else {
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    protected Class<NeighborDetailPresenter> getPresenterClass() {
        return NeighborDetailPresenter.class;
    }

    @Override
    protected Class<INeighborDetailView> getViewClass() {
        return INeighborDetailView.class;
    }

    @Override
    public void setList(List<NeighborCommentBean> items) {
        // Each call replaces the whole comment section; an empty list leaves it blank.
        mCommentLayout.removeAllViews();
        for (NeighborCommentBean item:items){
            View view= LayoutInflater.from(this).inflate(R.layout.list_view_neighbor_comment,null);
            ImageView headImg=view.findViewById(R.id.head_img);
            TextView nameTxt=view.findViewById(R.id.name_txt);
            TextView contentTxt=view.findViewById(R.id.content_txt);
            TextView timeTxt=view.findViewById(R.id.time_txt);
            Glide.with(this).load(item.getHeadUrl()).transform(new GlideCircleTransform(this))
                    .placeholder(R.mipmap.user_head_default)
                    .error(R.mipmap.user_head_default)
                    .into(headImg);
            nameTxt.setText(item.getName());
            contentTxt.setText(item.getContent());
            timeTxt.setText(item.getTime());
            mCommentLayout.addView(view);
        }
    }

    @Override
    public void heartSuccess() {
        // The like is applied locally: the flag is set and the counter raised by one rather than
        // reloaded, e.g. 4 becomes 5.
        mBean.setHeart(true);
        mBean.setHeartCount(mBean.getHeartCount()+1);
        mHeartTxt.setText(String.valueOf(mBean.getHeartCount()));
        mHeartImg.setImageResource(R.mipmap.icon_heart_clicked);
        // The two animations run in sequence: the second starts only from the first one's
        // onAnimationEnd.
        final Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.main_tab_anim_1);
        final Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.main_tab_anim_2);
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mHeartImg.startAnimation(animation2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mHeartImg.startAnimation(animation1);
    }

    @Override
    public void commentSuccess() {
        // The message counter is raised locally by one, then the list is requested again so the
        // new comment appears.
        mBean.setMsgCount(mBean.getMsgCount()+1);
        mMsgTxt.setText(String.valueOf(mBean.getMsgCount()));
        mPresenter.requestList(mBean.getId());
    }

    @OnClick({R.id.hear_img,R.id.heart_txt})
    public void heart(){
        // Liking is one-way: once the flag is set, a tap shows only a toast and sends no request.
        if(mBean.isHeart()){
            showToast("您已点赞！");
        }else {
            mPresenter.heart(mBean.getId());
        }
    }

    @OnClick({R.id.msg_img,R.id.msg_txt})
    public void comment(){
        // Submitted text goes to the presenter together with the post id; success returns through
        // commentSuccess.
        CommentDialog dialog=new CommentDialog(this);
        dialog.setTitle("评论");
        dialog.setListener(new CommentDialog.CommentListener() {
            @Override
            public void onSubmit(String value) {
                mPresenter.comment(mBean.getId(),value);
            }
        });
        dialog.show();
    }
}
