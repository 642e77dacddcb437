/*
 * Displays a single application record that arrives in the launching Intent under the "data" key.
 * onCreate binds the views, sets the title, reads the record and hands it to initUi. initUi either
 * shows the empty image or fills in the type, processing state, applicant, time, content and a
 * grid of picture thumbnails. Tapping a thumbnail opens ShowPicListActivity with the whole picture
 * list and the tapped position. The presenter and view classes are given to BaseActivity through
 * getPresenterClass and getViewClass.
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
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.ServiceBean;
import com.mellarex.cylc.presenter.ServiceDetailPresenter;
import com.mellarex.cylc.view.IServiceDetailView;
import com.mellarex.cylc.widget.showPictures.ShowPicListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请详情
 */
public class ServiceDetailActivity extends BaseActivity<ServiceDetailPresenter, IServiceDetailView> implements IServiceDetailView {

    @BindView(R.id.empty_img)
    ImageView mEmptyImg;
    @BindView(R.id.layout)
    LinearLayout mLayout;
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
    @BindView(R.id.grid_layout)
    GridLayout mGridLayout;
    @BindView(R.id.refult_layout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.result_txt)
    TextView mResultTxt;
    @BindView(R.id.status_img)
    ImageView mStatusImg;

    /**
     * Record read from the Intent; it stays null when the extra is absent, and initUi then shows
     * the empty state.
     */
    private ServiceBean mData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicedetail);
        ButterKnife.bind(this);
        initTitleBar("申请详情");
        // getExtras() returns null when the Intent carries no extras at all, and this line then
        // throws. A bundle without a "data" entry instead yields null, which initUi renders as the
        // empty state.
        mData = (ServiceBean) getIntent().getExtras().get("data");
        initUi(mData);
    }

    private void initUi(ServiceBean data) {
        if (data == null) {
            mEmptyImg.setVisibility(View.VISIBLE);
            mLayout.setVisibility(View.GONE);
            mStatusImg.setVisibility(View.GONE);
        } else {
            mEmptyImg.setVisibility(View.GONE);
            mLayout.setVisibility(View.VISIBLE);
            mStatusImg.setVisibility(View.VISIBLE);
            // Reads through the mData field rather than the parameter; the two are the same object
            // because onCreate passes mData in.
            int status = mData.getStatus();
            int typeid = mData.getTypeid();
            // Only status 1 gets the property-supervision label; every other value, including 0
            // and 2, gets the community-service label.
            if (status == 1) {
                mTypeTxt.setText("申请类型：物业监管申请");
            } else {
                mTypeTxt.setText("申请类型：社区服务申请");
            }
            // typeid picks the processing state: 0 is not audited and 1 is approved. Any other
            // value counts as refused, and only that case shows the result panel and text.
            if (typeid == 0) {
                mStatusTxt.setText("处理状态：未审核");
                mStatusImg.setImageResource(R.mipmap.not_audit);
                mRelativeLayout.setVisibility(View.GONE);
                mResultTxt.setVisibility(View.GONE);
            } else if (typeid == 1) {
                mStatusTxt.setText("处理状态：已通过");
                mStatusImg.setImageResource(R.mipmap.has_through);
                mRelativeLayout.setVisibility(View.GONE);
                mResultTxt.setVisibility(View.GONE);
            } else {
                mStatusTxt.setText("处理状态：已拒绝");
                mStatusImg.setImageResource(R.mipmap.has_refused);
                mRelativeLayout.setVisibility(View.VISIBLE);
                mResultTxt.setVisibility(View.VISIBLE);
                mResultTxt.setText(mData.getResfult());
            }
            // Name, phone and village come from the signed-in user held by AppInfo, not from the
            // record itself.
            mUserTxt.setText(AppInfo.getUserBean(this).getTrueName() + "：" + AppInfo.getUserBean(this).getPhone());
            mRegionTxt.setText(AppInfo.getUserBean(this).getVillageName());
            mTimeTxt.setText(mData.getCreatetimeStr());
            mContentTxt.setText(mData.getContent());
            final List<String> picList = mData.getPicList();
            // Clears earlier thumbnails so a repeated initUi call does not add a second copy of
            // each picture.
            mGridLayout.removeAllViews();
            if (picList != null && picList.size() > 0) {
                for (int i = 0; i < picList.size(); i++) {
                    String s = picList.get(i);

                    // Inflating with a null parent means the item root's XML layout params are
                    // dropped, and GridLayout supplies default ones when the view is added.
                    View view = LayoutInflater.from(this).inflate(R.layout.view_item_img, null);
                    ImageView imageView = view.findViewById(R.id.img);
                    Glide.with(this).load(s).into(imageView);
                    mGridLayout.addView(view);
                    // The loop index is copied into a final local so the anonymous listener can
                    // capture it; tapping the third picture passes 2 as "key_index".
                    final int finalI = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @RequiresApi(21)
                        public void onClick(View v) {
                            Intent intent = new Intent(ServiceDetailActivity.this, ShowPicListActivity.class);
                            // putStringArrayListExtra accepts only an ArrayList, so this cast
                            // requires getPicList to return one. Every thumbnail shares the same
                            // list.
                            intent.putStringArrayListExtra("key_pic_list", (ArrayList<String>) picList);
                            intent.putExtra("key_index", finalI);
                            // On Lollipop and later, the tapped view becomes a shared element
                            // matched by the name "shareName"; older versions use a plain start.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                startActivity(intent,
                                        ActivityOptions.makeSceneTransitionAnimation(ServiceDetailActivity.this,
                                        v, "shareName").toBundle());
                            } else {
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        }

    }

    /**
     * Tells BaseActivity which presenter type to create for this screen.
     */
    @Override
    protected Class<ServiceDetailPresenter> getPresenterClass() {
        return ServiceDetailPresenter.class;
    }

    @Override
    protected Class<IServiceDetailView> getViewClass() {
        return IServiceDetailView.class;
    }
}
