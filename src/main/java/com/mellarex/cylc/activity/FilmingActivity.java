/*
 * Shows a paged, pull-to-refresh list of filming posts and opens a post's detail, its pictures, or
 * the publish screen. onCreate binds the views, sets up the list and adapter, then adds a footer
 * whose text tells whether more rows may follow. Loading goes through the presenter: onResume and
 * pull-down call resetPageNo before requestList, while pull-up calls only requestList. The
 * presenter answers through setList, appendList and onRefreshComplete. mList is the single list
 * the adapter reads, and every change to it is followed by notifyDataSetChanged.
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
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.FilmingListBean;
import com.mellarex.cylc.presenter.FilmingPresenter;
import com.mellarex.cylc.view.IFilmingView;
import com.mellarex.cylc.widget.showPictures.ShowPicListActivity;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class FilmingActivity extends BaseActivity<FilmingPresenter,IFilmingView> implements IFilmingView {


    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    private Banner mBanner;

    private FilmingListAdapter mAdapter;

    /**
     * Backing rows for FilmingListAdapter; setList replaces its contents and appendList extends
     * them.
     */
    private List<FilmingListBean> mList=new ArrayList<>();

    /**
     * Footer label, null until initfeet runs; setList and appendList rely on onCreate having set
     * it.
     */
    private TextView mFeetTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filming_list);
        ButterKnife.bind(this);

        initListView();
        initfeet();
    }

    private void initfeet() {
        View view=LayoutInflater.from(this).inflate(R.layout.list_feet_view,null);
        mFeetTv=view.findViewById(R.id.feet_tv);
        ListView listView=mListView.getRefreshableView();
        // The footer is inflated without a parent, so it needs list layout params set explicitly:
        // full width, height of its own content.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        listView.addFooterView(view);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs each time the screen returns to the foreground, so coming back from publishing or
        // from a detail screen reloads from the first page.
        mPresenter.resetPageNo();
        mPresenter.requestList(1,true);
    }

    private void initListView() {
        View emptyView=LayoutInflater.from(this).inflate(R.layout.empty_view,null);
        mListView.setEmptyView(emptyView);
        // BOTH enables pull-down to reload and pull-up to request further rows.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.resetPageNo();
                mPresenter.requestList(1,false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Unlike pull-down, there is no resetPageNo here, so whatever page state the
                // presenter keeps carries over.
                mPresenter.requestList(1,false);
            }
        });

        mAdapter=new FilmingListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<FilmingPresenter> getPresenterClass() {
        return FilmingPresenter.class;
    }

    @Override
    protected Class<IFilmingView> getViewClass() {
        return IFilmingView.class;
    }


    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<FilmingListBean> list) {
        // A batch of exactly pageSize rows shows "pull up to load more"; a shorter one, e.g. 7
        // when pageSize is 10, shows "no more content".
        if (list.size()==mPresenter.pageSize){
            mFeetTv.setText("上拉加载更多...");
        }else {
            mFeetTv.setText("无更多内容");
        }
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Same footer rule as setList, but rows are added after the existing ones; e.g. 10 shown plus
     * 4 appended gives 14 rows and "no more content".
     */
    @Override
    public void appendList(List<FilmingListBean> list) {
        if (list.size()==mPresenter.pageSize){
            mFeetTv.setText("上拉加载更多...");
        }else {
            mFeetTv.setText("无更多内容");
        }
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }



    class FilmingListAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they shift whenever the list is replaced.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when the ListView has none to recycle; the holder stored as
            // the tag avoids findViewById calls on reuse.
            if (convertView==null){
                convertView=LayoutInflater.from(FilmingActivity.this).inflate(R.layout.list_view_filming,null);
                holder=new ViewHolder(convertView);
                convertView.setTag(holder);
            }else {
                holder=(ViewHolder)convertView.getTag();
            }

            // initItem rewrites every part of the row, because a recycled view still shows the
            // previous post.
            initItem(holder,position);
            return convertView;
        }

        private void initItem(ViewHolder holder, int position) {
            final FilmingListBean bean=mList.get(position);

            // The listener is set on every bind so it captures this position's bean, not the one
            // the recycled row showed before.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(FilmingActivity.this,FilmingDetailActivity.class);
                    intent.putExtra(FilmingDetailActivity.KEY_BEAN,bean);
                    startActivity(intent);
                }
            });

            holder.timeTxt.setText(bean.getShowTime());
            holder.contentTxt.setText(bean.getContent());

            // responseStatus 0 shows "not replied"; any other value shows "replied".
            if(bean.getResponseStatus()==0){//未回复
                holder.responseTxt.setText("未回复");
            }else {
                holder.responseTxt.setText("已回复");
            }

            // Recycled rows keep their old thumbnails, so the grid is emptied before one image
            // view is added per picture URL.
            holder.gridLayout.removeAllViews();
            for(int i=0;i<bean.getPicList().size();i++){
                String url=bean.getPicList().get(i);
                View view= LayoutInflater.from(FilmingActivity.this).inflate(R.layout.view_item_img,null);
                final ImageView imageView=view.findViewById(R.id.img);

                Glide.with(FilmingActivity.this).load(url).into(imageView);
                holder.gridLayout.addView(view);

                // Effectively final copy of i for the listener; tapping the third picture opens
                // the viewer at index 2.
                final int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    public void onClick(View view) {
                        Intent intent=new Intent(FilmingActivity.this, ShowPicListActivity.class);
                        // The cast requires getPicList to return an ArrayList; the viewer receives
                        // the whole list plus the start index.
                        intent.putStringArrayListExtra("key_pic_list", (ArrayList<String>) bean.getPicList());
                        intent.putExtra("key_index",finalI);
                        // Scene transitions need API 21; there the tapped image is the shared
                        // element under the name "shareName", and older versions get a plain
                        // start.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            FilmingActivity.this.startActivity(intent,
                                    ActivityOptions.makeSceneTransitionAnimation(
                                            FilmingActivity.this, view,
                                            "shareName"
                                    ).toBundle());
                        }else{
                            FilmingActivity.this.startActivity(intent);
                        }
                    }
                });

            }

        }
    }

    /**
     * Holds one row's views, looked up once when the row is inflated.
     */
    class ViewHolder{

        LinearLayout layout;
        TextView responseTxt;
        TextView contentTxt;
        GridLayout gridLayout;
        TextView timeTxt;

        public ViewHolder(View view){
            layout=view.findViewById(R.id.layout);
            responseTxt=view.findViewById(R.id.response_txt);
            contentTxt=view.findViewById(R.id.content_txt);
            gridLayout=view.findViewById(R.id.grid_layout);
            timeTxt=view.findViewById(R.id.time_txt);
        }

    }

    @OnClick(R.id.back_img)
    public void back(){
        // Calls hintKbTwo before closing the screen.
        hintKbTwo();
        finish();
    }

    @OnClick(R.id.publish_img)
    public void publish(){
        // When the user comes back from publishing, onResume reloads the list.
        Intent intent=new Intent(this,FilmingPublishActivity.class);
        startActivity(intent);
    }
}
