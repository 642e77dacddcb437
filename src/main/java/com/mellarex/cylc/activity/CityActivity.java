/*
 * Lists the cities of one province and lets the user narrow the list by typing a name. The
 * province arrives as a KeyValueBean under KEY_BEAN; its name becomes the title and the province
 * argument of every requestCity call. initEditText and initBtn keep the search box, its clear icon
 * and the select button in step with the text. Tapping a row starts AreaActivity for a result, and
 * the region bean it returns is passed straight back to this screen's caller before this screen
 * closes.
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
import com.mellarex.cylc.presenter.CityPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.ICityView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 市: lists the cities of the province passed in (key_bean), filtered by the typed name. A picked
 * city goes on to AreaActivity, and the region it returns is passed back to ProvinceActivity.
 */
public class CityActivity extends BaseActivity<CityPresenter, ICityView> implements ICityView {

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.delete_img)
    ImageView mDeleteImg;
    @BindView(R.id.select_layout)
    RelativeLayout mSelectLayout;

    /**
     * Extra key for the province KeyValueBean whose cities are listed.
     */
    public static final String KEY_BEAN = "key_bean";
    /**
     * Request code for AreaActivity; onActivityResult relays only results that carry it.
     */
    public static final int REQUEST_CODE_AREA = 3;
    private KeyValueBean mProvinceBean;
    private List<KeyValueBean> mList = new ArrayList<>();
    private CityAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province);
        ButterKnife.bind(this);
        // There is no null check, so a start without this extra fails at the getName call below.
        mProvinceBean = (KeyValueBean) getIntent().getSerializableExtra(KEY_BEAN);
        initTitleBar(mProvinceBean.getName());
        mEdit.setHint("请输入城市名称");
        initEditText(mEdit, mDeleteImg);
        initListView();
        mListView.setRefreshing(true);
        // The first load uses the plain form, 0 with an empty string, which is the same call a
        // pull-down makes when the box is empty.
        mPresenter.requestCity(0, mProvinceBean.getName(), "", false);
    }

    /**
     * deleteImg shows only while the box is focused and not empty. Gaining focus shows it if there
     * is text, losing focus hides it, and typing shows or hides it according to the content.
     * Clearing goes through setText(""), which fires afterTextChanged and so also updates the
     * button.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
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
                if (!StringUtil.isNull(edit.getText().toString())) {
                    if (edit.isFocused()) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                // Every edit re-evaluates the select button, so its state follows the text as it
                // changes.
                initBtn();
            }
        });
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit.setText("");
            }
        });
    }

    /**
     * An empty box gives the button common_btn_unable_shape and makes it unclickable; any text
     * restores common_btn_selector and clicks. StringUtil.isNull decides what counts as empty.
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
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With text, this sends 1 plus the typed name; for example, typing 南 gives
                // requestCity(1, provinceName, "南", false). With an empty box it makes the same 0
                // call as onCreate.
                if (!StringUtil.isNull(mEdit.getText().toString())) {
                    mPresenter.requestCity(1, mProvinceBean.getName(), mEdit.getText().toString(), false);
                } else {
                    mPresenter.requestCity(0, mProvinceBean.getName(), "", false);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new CityAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<CityPresenter> getPresenterClass() {
        return CityPresenter.class;
    }

    @Override
    protected Class<ICityView> getViewClass() {
        return ICityView.class;
    }

    @Override
    public void setList(List<KeyValueBean> list) {
        // Replaces all rows with each response, so a filtered result hides the earlier cities
        // completely.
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
        // Hides the keyboard first. With an empty box nothing else happens, and initBtn has
        // already made the button unclickable in that case.
        hintKbTwo();
        if (!StringUtil.isNull(mEdit.getText().toString())) {
            // Only the refresh state is started here; the request carrying the typed name is the
            // one built in onPullDownToRefresh.
            mListView.setRefreshing(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_AREA && resultCode == RESULT_OK) {
            // Reads the region under key_bean_region and forwards it under the same key, so this
            // screen's caller receives AreaActivity's choice unchanged. Finishing straight
            // afterwards returns the user to the screen that opened this one.
            KeyValueBean bean = (KeyValueBean) data.getSerializableExtra("key_bean_region");
            Intent intent = new Intent();
            intent.putExtra("key_bean_region", bean);
            setResult(RESULT_OK, intent);
            finish();
            initFinishActivityAnimation();
        }
    }

    class CityAdapter extends BaseAdapter {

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
                view = LayoutInflater.from(CityActivity.this).inflate(R.layout.list_view_province, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            initItem(i, holder);
            return view;
        }

        /**
         * Sets the click listener again on every bind because rows are recycled. The bean is
         * captured as final, so a tap opens AreaActivity with this row's city and the shared
         * province.
         */
        private void initItem(int position, ViewHolder holder) {
            final KeyValueBean bean = mList.get(position);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CityActivity.this, AreaActivity.class);
                    intent.putExtra(AreaActivity.KEY_BEAN_PROVINCE, mProvinceBean);
                    intent.putExtra(AreaActivity.KEY_BEAN_CITY, bean);
                    startActivityForResult(intent, REQUEST_CODE_AREA);
                }
            });
            holder.txt.setText(bean.getName());
            // The icon is set again on every bind, so every row shows icon_province.
            holder.img.setImageResource(R.mipmap.icon_province);
        }
    }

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
