/*
 * Lists housekeepers in a pull-to-refresh list with a search box. onCreateView binds the views,
 * sets up the list and loads infoType 1 with no name. The search button and a pull-down both call
 * search, which sends infoType 2 with the trimmed name, or 1 when the name is empty. The presenter
 * answers through onStartRefresh, setList and onCompleteRefresh, which fill the shared mList that
 * the anonymous adapter reads. Tapping a row opens ConstantDetailActivity with that row's bean.
 */
package com.mellarex.cylc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.mellarex.cylc.R;
import com.mellarex.cylc.activity.ConstantDetailActivity;
import com.mellarex.cylc.base.BaseFragment;
import com.mellarex.cylc.model.bean.ConstantBean;
import com.mellarex.cylc.presenter.ConstantPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IConstantView;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 管家: the housekeepers of the user's building (infoType 1), or a search of all housekeepers by
 * name (infoType 2); a row opens the housekeeper.
 */
public class ConstantFragment extends BaseFragment<ConstantPresenter, IConstantView> implements IConstantView {

    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;
    /**
     * Final and changed in place by setList, so the adapter and the click listener always read the
     * current rows.
     */
    private final List<ConstantBean> mList = new ArrayList<>();
    private final BaseAdapter mAdapter = new BaseAdapter() {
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
            if (convertView == null) {
                // Inflating with the parent and false takes the parent's layout params without
                // adding the view to it, since the ListView adds rows itself.
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.list_view_constant, parent, false);
            }
            // There is no view holder, so each bind looks up the four views with findViewById.
            ConstantBean bean = mList.get(position);
            ((TextView) convertView.findViewById(R.id.name_txt)).setText(bean.getName());
            ((TextView) convertView.findViewById(R.id.phone_txt)).setText(bean.getPhone());
            ((TextView) convertView.findViewById(R.id.region_txt)).setText(bean.getRegion());
            // The circle transform crops the avatar. The default head image is shown while the
            // picture loads and again if the load fails.
            Glide.with(getActivity()).load(bean.getUrl()).transform(new GlideCircleTransform(getActivity()))
                    .placeholder(R.mipmap.user_head_default).error(R.mipmap.user_head_default)
                    .into((ImageView) convertView.findViewById(R.id.constant_head_img));
            return convertView;
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_constant, container, false);
        // A fragment's views live in the inflated view, so the binding is made against it and not
        // against the activity.
        unbinder = ButterKnife.bind(this, view);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                search();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mListView.setAdapter(mAdapter);
        // The click listener goes on the inner ListView returned by getRefreshableView.
        mListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ConstantDetailActivity.class);
                intent.putExtra(ConstantDetailActivity.KEY_BEAN, mList.get(position));
                startActivity(intent);
            }
        });
        // The first load uses infoType 1 with a null name, the same request search sends when the
        // box is empty.
        mPresenter.requestAllList(1, null);
        return view;
    }

    @OnClick(R.id.search_txt)
    public void search() {
        String name = mSearchEdit.getText().toString().trim();
        // Example: "  王 " is trimmed to "王" and sent with 2. A box holding only spaces trims to
        // nothing and, when StringUtil.isNull accepts it, is sent with 1.
        mPresenter.requestAllList(StringUtil.isNull(name) ? 1 : 2, name);
    }

    @Override
    public void onStartRefresh() {
        // Shows the refresh header while a request runs, including one started by the search
        // button.
        mListView.setRefreshing(true);
    }

    @Override
    public void setList(List<ConstantBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // The list is cleared before the toast, so an empty search also removes the earlier
        // results.
        if (list.isEmpty()) {
            showToast("没有找到管家");
        }
    }

    @Override
    public void onCompleteRefresh() {
        mListView.onRefreshComplete();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the bound view references are released here.
        unbinder.unbind();
    }

    @Override
    protected Class<ConstantPresenter> getPresenterClass() {
        return ConstantPresenter.class;
    }

    @Override
    protected Class<IConstantView> getViewClass() {
        return IConstantView.class;
    }
}
