/*
 * Lists the areas of one city, whose province and city beans arrive in the starting intent, and
 * lets the user narrow the list with a search box. Pulling down requests either the full list or a
 * list filtered by the typed text, and results reach setList and refreshComplete, the IAreaView
 * callbacks. Tapping a row opens RegionActivity for a result and hands on the province, the city
 * and the chosen area. A region that comes back with RESULT_OK is passed straight back to this
 * activity's caller.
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
import com.mellarex.cylc.presenter.AreaPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IAreaView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class AreaActivity extends BaseActivity<AreaPresenter, IAreaView> implements IAreaView {

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.delete_img)
    ImageView mDeleteImg;
    @BindView(R.id.select_layout)
    RelativeLayout mSelectLayout;

    /**
     * These extra keys are used both to read this activity's own intent and to forward the same
     * beans to RegionActivity.
     */
    public static final String KEY_BEAN_PROVINCE = "key_bean_province";
    public static final String KEY_BEAN_CITY = "key_bean_city";
    /**
     * Backing list read by ProvinceAdapter; setList refills this same instance instead of
     * replacing it, so the adapter sees the new data.
     */
    private List<KeyValueBean> mList = new ArrayList<>();
    private ProvinceAdapter mAdapter = new ProvinceAdapter();
    private KeyValueBean mProvinceBean;
    private KeyValueBean mCityBean;
    /**
     * Request code for RegionActivity; onActivityResult compares against the literal 4, which
     * equals it.
     */
    public static final int REQUEST_CODE_PROVINCE = 4;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province);
        ButterKnife.bind(this);
        // The city extra is required, because its name is used for the title and for every area
        // request.
        mProvinceBean = (KeyValueBean) getIntent().getSerializableExtra(KEY_BEAN_PROVINCE);
        mCityBean = (KeyValueBean) getIntent().getSerializableExtra(KEY_BEAN_CITY);
        initTitleBar(mCityBean.getName());
        mEdit.setHint("请输入地区名称");
        initEditText(mEdit, mDeleteImg);
        initListView();
        // The list is shown as refreshing before the first, unfiltered request, where type 0 goes
        // with an empty keyword.
        mListView.setRefreshing(true);
        mPresenter.requestArea(0, mCityBean.getName(), "", false);
    }

    /**
     * Shows the clear icon only while the box has focus and holds text, and keeps the search
     * button's state matched to the text.
     */
    private void initEditText(EditText edit, ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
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
                // The focus check stops text that is set while the box is unfocused from showing
                // the icon.
                if (!StringUtil.isNull(edit.getText().toString())) {
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                // Runs after every edit, including the clear below, so the search button is
                // enabled only when the box is non-empty.
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text goes through afterTextChanged, which hides this icon and
                // disables the search button.
                edit.setText("");
            }
        });
    }

    /**
     * An empty box gives the search layout the disabled background and sets clickable false; any
     * text restores the selector background and makes it clickable again.
     */
    private void initBtn() {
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
        // Only the pull-from-start gesture is enabled.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Non-empty text sends request type 1 with the keyword; an empty box falls back to
                // type 0 with no keyword, the same call onCreate makes.
                if (!StringUtil.isNull(mEdit.getText().toString())) {
                    mPresenter.requestArea(1, mCityBean.getName(), mEdit.getText().toString(), false);
                } else {
                    mPresenter.requestArea(0, mCityBean.getName(), "", false);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new ProvinceAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<AreaPresenter> getPresenterClass() {
        return AreaPresenter.class;
    }

    @Override
    protected Class<IAreaView> getViewClass() {
        return IAreaView.class;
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
        hintKbTwo();
        // With an empty box only the keyboard call runs; otherwise the list is put into its
        // refreshing state, the same state that pull-down uses.
        if (!StringUtil.isNull(mEdit.getText().toString())) {
            mListView.setRefreshing(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4 is REQUEST_CODE_PROVINCE, the code used when opening RegionActivity. The region bean
        // is copied into a fresh intent and returned as this activity's result, so the choice
        // travels back to whoever started this screen. Other results are ignored, and the screen
        // stays open.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            KeyValueBean bean = (KeyValueBean) data.getSerializableExtra("key_bean_region");
            Intent intent = new Intent();
            intent.putExtra("key_bean_region", bean);
            setResult(RESULT_OK, intent);
            finish();
            initFinishActivityAnimation();
        }
    }

    class ProvinceAdapter extends BaseAdapter {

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
            // The row position doubles as the id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are recycled: a new view is inflated only when none is offered, and its
            // ViewHolder is kept in the tag for reuse.
            if (view == null) {
                view = LayoutInflater.from(AreaActivity.this).inflate(R.layout.list_view_province, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            initItem(i, holder);
            return view;
        }

        private void initItem(int position, ViewHolder holder) {
            // The listener is set again on every bind because a recycled row may now show a
            // different bean; the final bean captured here is the one sent on tap.
            final KeyValueBean bean = mList.get(position);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AreaActivity.this, RegionActivity.class);
                    intent.putExtra(AreaActivity.KEY_BEAN_PROVINCE, mProvinceBean);
                    intent.putExtra(AreaActivity.KEY_BEAN_CITY, mCityBean);
                    intent.putExtra("key_bean_area", bean);
                    // Every row uses the same request code, which is the value onActivityResult
                    // checks.
                    startActivityForResult(intent, REQUEST_CODE_PROVINCE);
                }
            });
            holder.txt.setText(bean.getName());
            holder.img.setImageResource(R.mipmap.icon_area);
        }
    }

    /**
     * Holds the three child views of a row so that getView does not look them up again on each
     * bind.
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
