/*
 * Shows one filming post handed over by the caller: reply state and reply text, content, time and
 * a picture grid. onCreate binds the views and sets the title. It then reads the bean from the
 * intent under KEY_BEAN and calls initUI, which fills every view from that bean. Tapping a picture
 * opens the full-screen viewer at that picture's index.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.FilmingListBean;
import com.mellarex.cylc.presenter.FilmingDetailPresenter;
import com.mellarex.cylc.view.IFilmingDetailView;
import com.mellarex.cylc.widget.showPictures.ShowPicListActivity;

import java.util.ArrayList;

public class FilmingDetailActivity extends BaseActivity<FilmingDetailPresenter,IFilmingDetailView> implements IFilmingDetailView {

    /**
     * Intent extra key; FilmingActivity puts the tapped row's bean under it.
     */
    public static final String KEY_BEAN="key_bean";

    private FilmingListBean mBean;

    @BindView(R.id.response_txt)
    TextView mResponseTxt;

    @BindView(R.id.content_txt)
    TextView mContentTxt;

    @BindView(R.id.grid_layout)
    GridLayout mGridLayout;

    @BindView(R.id.time_txt)
    TextView mTimeTxt;

    @BindView(R.id.response_content_txt)
    TextView mResponseContentTxt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filming_detail);
        ButterKnife.bind(this);

        initTitleBar("详情");

        // The bean must be present in the intent, since initUI dereferences mBean without a null
        // check.
        mBean=(FilmingListBean)getIntent().getSerializableExtra(KEY_BEAN);

        initUI();
    }

    public void initUI() {
        // Status 0 shows "not replied" with a request to wait patiently; any other value shows the
        // text from getResponse.
        if (mBean.getResponseStatus()==0){//未回复
            mResponseTxt.setText("未回复");
            mResponseContentTxt.setText("请耐心等待回复哦。");
        }else {
            mResponseTxt.setText("已回复");
            mResponseContentTxt.setText(mBean.getResponse());
        }

        mContentTxt.setText(mBean.getContent());
        mTimeTxt.setText(mBean.getShowTime());

        // Emptied first, then filled with one inflated image view per picture URL, in list order.
        mGridLayout.removeAllViews();
        for(int i=0;i<mBean.getPicList().size();i++){
            String url=mBean.getPicList().get(i);
            View view= LayoutInflater.from(this).inflate(R.layout.view_item_img,null);
            final ImageView imageView=view.findViewById(R.id.img);

            Glide.with(this).load(url).into(imageView);
            mGridLayout.addView(view);

            // Effectively final copy of the loop index for the listener; it becomes the viewer's
            // starting picture.
            final int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                public void onClick(View view) {
                    Intent intent=new Intent(FilmingDetailActivity.this, ShowPicListActivity.class);
                    // As in the list screen, getPicList must return an ArrayList for this cast to
                    // succeed.
                    intent.putStringArrayListExtra("key_pic_list", (ArrayList<String>) mBean.getPicList());
                    intent.putExtra("key_index",finalI);
                    // The shared-element transition named "shareName" is used only on API 21 and
                    // later; otherwise the viewer starts without it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        FilmingDetailActivity.this.startActivity(intent,
                                ActivityOptions.makeSceneTransitionAnimation(
                                        FilmingDetailActivity.this, view,
                                        "shareName"
                                ).toBundle());
                    }else{
                        FilmingDetailActivity.this.startActivity(intent);
                    }
                }
            });


        }

    }

    @Override
    protected Class<FilmingDetailPresenter> getPresenterClass() {
        return FilmingDetailPresenter.class;
    }

    @Override
    protected Class<IFilmingDetailView> getViewClass() {
        return IFilmingDetailView.class;
    }

}
