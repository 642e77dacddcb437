/*
 * Lets the user pick a community inside the area passed in by the caller and returns it as the
 * activity result. The area's id drives every request: onCreate loads with an empty name, and a
 * pull-down sends the search box text when there is any. Results arrive through setList, and
 * refreshComplete stops the indicator. A row tap puts the chosen bean in the result intent and
 * closes the screen. The clear icon shows only while the box is focused and non-empty, and the
 * search button is enabled only while the box holds text.
 */
package com.mellarex.cylc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.KeyValueBean;
import com.mellarex.cylc.presenter.RegionPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IRegionView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 小区: lists the communities of the area passed in (key_bean_area), filtered by the typed name.
 * The picked one goes back to AreaActivity as key_bean_region.
 */
public class RegionActivity extends BaseActivity<RegionPresenter, IRegionView> implements IRegionView {

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.delete_img)
    ImageView mDeleteImg;
    @BindView(R.id.select_layout)
    RelativeLayout mSelectLayout;

    /**
     * Extra carrying the area as a Serializable KeyValueBean. onCreate reads its name and id right
     * away, so callers must supply it.
     */
    public static final String KEY_BEAN_AREA = "key_bean_area";
    private KeyValueBean mAreaBean;
    private List<KeyValueBean> mList = new ArrayList<>();
    private RegionAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province);
        ButterKnife.bind(this);
        mAreaBean = (KeyValueBean) getIntent().getSerializableExtra(KEY_BEAN_AREA);
        initTitleBar(mAreaBean.getName());
        mEdit.setHint("请输入小区名称");
        initEditText(mEdit, mDeleteImg);
        initListView();
        // The indicator is switched on by hand here because the first request goes straight to the
        // presenter, not through the pull listener.
        mListView.setRefreshing(true);
        // The first argument is 0 with an empty name; the pull listener sends 1 together with the
        // typed text.
        mPresenter.requestRegion(0, mAreaBean.getId(), "", false);
    }

    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus shows the clear icon only if there is text, and losing focus
                // always hides it.
                if (b) {
                    if (!StringUtil.isNull(edit.getText().toString())) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including a clear from the icon, so the icon and the
                // search button always follow the current text.
                if (!StringUtil.isNull(edit.getText().toString())) {
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged, which hides this icon and disables
                // the search button.
                edit.setText("");
            }
        });
    }

    private void initBtn() {
        // Empty text gives the disabled background and makes the button unclickable; any text
        // turns it back on.
        if (StringUtil.isNull(mEdit.getText().toString())) {
            mSelectLayout.setBackgroundResource(R.drawable.common_btn_unable_shape);
            mSelectLayout.setClickable(false);
        } else {
            mSelectLayout.setBackgroundResource(R.drawable.common_btn_selector);
            mSelectLayout.setClickable(true);
        }
    }

    private void initListView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The request depends on the box at pull time: text sends a name search, and an
                // empty box repeats the plain request from onCreate.
                if (!StringUtil.isNull(mEdit.getText().toString())) {
                    mPresenter.requestRegion(1, mAreaBean.getId(), mEdit.getText().toString(), false);
                } else {
                    mPresenter.requestRegion(0, mAreaBean.getId(), "", false);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new RegionAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<RegionPresenter> getPresenterClass() {
        return RegionPresenter.class;
    }

    @Override
    protected Class<IRegionView> getViewClass() {
        return IRegionView.class;
    }

    @Override
    public void setList(List<KeyValueBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshComplete() {
        mListView.onRefreshComplete();
    }

    @OnClick(R.id.select_layout)
    public void search() {
        // Closes the keyboard first. With an empty box nothing more happens; otherwise the list
        // shows its refreshing state.
        hintKbTwo();
        if (!StringUtil.isNull(mEdit.getText().toString())) {
            mListView.setRefreshing(true);
        }
    }

    class RegionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(RegionActivity.this).inflate(R.layout.list_view_province, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            initItem(i, holder);
            return view;
        }

        private void initItem(int position, ViewHolder holder) {
            final KeyValueBean bean = mList.get(position);
            // Set again on each bind so that a recycled row returns the community it now shows.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The caller reads the pick under this key, and the result is set before
                    // finish() so that it is delivered.
                    intent.putExtra("key_bean_region", bean);
                    setResult(RESULT_OK, intent);
                    finish();
                    initFinishActivityAnimation();
                }
            });
            holder.txt.setText(bean.getName());
            holder.img.setImageResource(R.mipmap.icon_area);
        }
    }

    /**
     * Holds one row's layout, name and icon, found once per inflated row.
     */
    class ViewHolder {
        RelativeLayout layout;
        TextView txt;
        ImageView img;

        public ViewHolder(View itemView) {
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);
            txt = (TextView) itemView.findViewById(R.id.txt);
            img = (ImageView) itemView.findViewById(R.id.img);
        }
    }
}
