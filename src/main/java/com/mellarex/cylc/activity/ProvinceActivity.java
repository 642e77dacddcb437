/*
 * Shows a pull-to-refresh list of provinces loaded through ProvincePresenter, with a search box
 * that decides which request is sent, and hands a chosen region back to its caller. onCreate shows
 * the refreshing state and asks for the full list, and the presenter answers through setList and
 * refreshComplete. On a pull-down, the listener sends either a search for the box's text or a new
 * full-list request. Tapping a row opens CityActivity for a result, and a RESULT_OK from there is
 * passed unchanged to this activity's caller before it finishes.
 */
package com.mellarex.cylc.activity;

import android.app.Activity;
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
import com.mellarex.cylc.presenter.ProvincePresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.view.IProvinceView;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 省
 */

public class ProvinceActivity extends BaseActivity<ProvincePresenter, IProvinceView> implements
        IProvinceView {
    @BindView(R.id.edit)
    EditText          mEdit;
    @BindView(R.id.delete_img)
    ImageView         mDeleteImg;
    @BindView(R.id.select_layout)
    RelativeLayout    mSelectLayout;
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    private ProvinceAdapter     mAdapter = new ProvinceAdapter();
    /**
     * Backing data for the adapter; setList replaces its contents in place, so the adapter keeps
     * reading the same list object.
     */
    private List<KeyValueBean>  mList = new ArrayList<>();
    /**
     * Request code used when CityActivity is started; onActivityResult forwards only results that
     * carry this code.
     */
    public static final int REQUEST_CODE_PROVINCE = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province);
        ButterKnife.bind(this);

        initTitleBar("请选择省份");
        mEdit.setHint("请输入省名称");
        initEditText(mEdit, mDeleteImg);
        initListView();

        // The refreshing indicator stays up until the presenter calls refreshComplete; the request
        // uses 0 and an empty keyword, the same call a pull-down sends when the box is empty.
        mListView.setRefreshing(true);
        mPresenter.requestProvince(0,"",false);

    }

    /**
     * The clear icon is shown only while the box has focus and text, and losing focus hides it
     * whatever the text; every text change also updates the search button.
     */
    private void initEditText(final EditText edit, final ImageView deleteImg) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    if (!StringUtil.isNull(edit.getText().toString())) {
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                }else{
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When there is text but no focus the icon is left as it was, while empty text
                // always hides it.
                if (!StringUtil.isNull(edit.getText().toString())) {
                    if(edit.isFocused()){
                        deleteImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
                // This runs after every edit, including the clear icon's setText(""), so clearing
                // the box also disables the search button.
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
     * With an empty box the button gets the disabled background and stops taking clicks; otherwise
     * its normal selector and clickability come back. search checks for text itself as well.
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
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view,null);
        mListView.setEmptyView(emptyView);
        // Only pull-down is enabled, and onPullUpToRefresh does nothing.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A non-empty box sends a search with 1 and the typed text; otherwise the full
                // list is requested again with 0 and an empty keyword.
                if (!StringUtil.isNull(mEdit.getText().toString())) {//search
                    mPresenter.requestProvince(1,mEdit.getText().toString(),false);
                } else {
                    mPresenter.requestProvince(0,"",false);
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
    protected Class<ProvincePresenter> getPresenterClass() {
        return ProvincePresenter.class;
    }

    @Override
    protected Class<IProvinceView> getViewClass() {
        return IProvinceView.class;
    }


    @OnClick(R.id.select_layout)
    public void search() {
        hintKbTwo();
        // With an empty box the list is not put into the refreshing state.
        if (!StringUtil.isNull(mEdit.getText().toString())) {
            mListView.setRefreshing(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with this request code is forwarded, and a cancel leaves this screen
        // open; the code reads data directly, so CityActivity has to return an intent along with
        // RESULT_OK.
        if (requestCode == REQUEST_CODE_PROVINCE && resultCode == Activity.RESULT_OK) {
            // The region picked in CityActivity is put back under the same key, so the caller
            // receives it exactly as CityActivity returned it.
            KeyValueBean bean = (KeyValueBean) data.getSerializableExtra("key_bean_region");
            Intent intent = new Intent();
            intent.putExtra("key_bean_region",bean);
            setResult(Activity.RESULT_OK,intent);
            finish();
            initFinishActivityAnimation();
        }
    }

    @Override
    public void setList(List<KeyValueBean> list) {
        // The contents are replaced rather than appended, so each response sets all the rows; an
        // empty list shows the empty view set in initListView.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshComplete() {
        mListView.onRefreshComplete();
    }

    class ProvinceAdapter extends BaseAdapter{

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
            ViewHolder holder;
            // A row is inflated only when no recycled view is offered; the holder is stored as the
            // tag so recycled rows skip the findViewById lookups.
            if(convertView == null){
                convertView = LayoutInflater.from(ProvinceActivity.this)
                        .inflate(R.layout.list_view_province,null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            initItem(position,holder);
            return convertView;
        }

        /**
         * The click listener is set again on every call because a recycled row may have shown
         * another province; a click sends this row's bean to CityActivity under the key key_bean.
         */
        private void initItem(int position,ViewHolder holder) {
            final KeyValueBean bean = mList.get(position);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ProvinceActivity.this,CityActivity.class);
                    intent.putExtra("key_bean",bean);
                    startActivityForResult(intent,REQUEST_CODE_PROVINCE);
                }
            });
            holder.txt.setText(bean.getName());
            holder.img.setImageResource(R.mipmap.icon_province);
        }
    }

    class ViewHolder {
        RelativeLayout layout;
        TextView txt;
        ImageView img;

        public ViewHolder(View view){
            layout = (RelativeLayout) view.findViewById(R.id.layout);
            txt = (TextView) view.findViewById(R.id.txt);
            img = (ImageView) view.findViewById(R.id.img);
        }
    }
}
