/*
 * Shows survey entries in a grid loaded through QuestionPresenter and opens InvestigateActivity
 * for the tapped one. The list is requested in every onResume, so coming back from
 * InvestigateActivity reloads it, and onSuccessList replaces the backing list and redraws the
 * grid. Each cell shows an image that Glide loads with a circular transform, falling back to a
 * default head icon on error, and two text fields taken from the entry.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.QuestionListBean;
import com.mellarex.cylc.presenter.QuestionPresenter;
import com.mellarex.cylc.view.IQuestionView;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionActivity extends BaseActivity<QuestionPresenter, IQuestionView> implements
        IQuestionView {
    @BindView(R.id.grid_view)
    GridView             mGridView;
    private QuestionAdapter   mAdapter;
    private List<QuestionListBean> mList = new ArrayList<>();
    private Unbinder mBind;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        mBind = ButterKnife.bind(this);
        initTitleBar("业主调查");

        initview();

    }

    private void initview() {
        mAdapter = new QuestionAdapter();
        mGridView.setAdapter(mAdapter);
        // getDimension returns a float in pixels, and the cast drops the fraction for both
        // spacings.
        mGridView.setHorizontalSpacing((int) getResources().getDimension(R.dimen.mar_pad_len_20px));
        mGridView.setVerticalSpacing((int) getResources().getDimension(R.dimen.mar_pad_len_20px));

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(QuestionActivity.this, InvestigateActivity.class);
                // The item is passed as Serializable, so QuestionListBean must implement it or the
                // cast throws ClassCastException; position indexes mList directly, the same as
                // getItem.
                intent.putExtra("data", (Serializable) mList.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in onCreate reloads the grid each time the screen comes back
        // to the foreground, including when it is first shown.
        mPresenter.requestList();
    }

    @Override
    protected Class<QuestionPresenter> getPresenterClass() {
        return QuestionPresenter.class;
    }

    @Override
    protected Class<IQuestionView> getViewClass() {
        return IQuestionView.class;
    }

    class QuestionAdapter extends BaseAdapter{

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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                // Inflating with the parent but attachToRoot false gives the cell the grid's
                // layout params without adding it to the grid.
                convertView = LayoutInflater.from(QuestionActivity.this).inflate(R.layout.item_question, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            inititem(viewHolder,position);
            return convertView;
        }

        private void inititem(ViewHolder viewHolder, int position) {
            // Glide is tied to the activity, so loads follow its lifecycle; loading into a
            // recycled ImageView replaces any pending load for the item the cell showed before.
            Glide.with(QuestionActivity.this)
                    .load(mList.get(position).getImg())
                    .bitmapTransform(new GlideCircleTransform(QuestionActivity.this))
                    .error(R.mipmap.user_head_default)
                    .into(viewHolder.mImg);
            viewHolder.mTv1.setText(mList.get(position).getName());
            viewHolder.mTv2.setText(mList.get(position).getCreatetime());
        }
    }

    class ViewHolder {
        public ImageView mImg;
        public TextView  mTv1;
        public TextView  mTv2;

        public ViewHolder(View view) {
            mImg = (ImageView) view.findViewById(R.id.question_img);
            mTv1 = (TextView) view.findViewById(R.id.question_tv1);
            mTv2 = (TextView) view.findViewById(R.id.question_tv2);
        }
    }

    @Override
    public void onSuccessList(List<QuestionListBean> items) {
        // Replacing in place keeps the adapter reading the same list, and an empty result clears
        // the grid.
        mList.clear();
        mList.addAll(items);
        mAdapter.notifyDataSetChanged();
    }
}
