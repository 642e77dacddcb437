/*
 * Shows a pull-to-refresh list of named phone numbers loaded by CallPhonePresenter and dials one
 * after the user confirms it. The presenter fills the rows through setList and ends a pull through
 * onRefreshComplete. A row click opens a CommonDialog; confirming stores the number in mPhone and
 * then either calls at once or asks for CALL_PHONE. The permission answer arrives later in
 * onRequestPermissionsResult, so mPhone carries the chosen number across that gap into call.
 */
package com.mellarex.cylc.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.CallPhoneBean;
import com.mellarex.cylc.presenter.CallPhonePresenter;
import com.mellarex.cylc.view.ICallPhoneView;
import com.mellarex.cylc.widget.dialog.CommonDialog;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用电话: the community hotlines; a tap dials one after a confirmation.
 */
public class CallPhoneActivity extends BaseActivity<CallPhonePresenter, ICallPhoneView> implements ICallPhoneView {

    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    /**
     * Request code for the CALL_PHONE prompt; onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    public final static int PERMISSION_PHONE = 0x111;

    private List<CallPhoneBean> mList = new ArrayList<>();
    private CallPhoneAdapter mAdapter;
    /**
     * Number from the last confirmed dialog. It is set before the permission check so that call
     * can read it whether it runs at once or only after the grant.
     */
    private String mPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_phone);
        ButterKnife.bind(this);
        initTitleBar("常用电话");
        initListView();
        // The first load passes true and pull-down refreshes pass false; what the flag changes is
        // decided by the presenter.
        mPresenter.requestList(true);
    }

    private void initListView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        mListView.setEmptyView(emptyView);
        // Only pulling from the top is enabled; the pull-up callback below is left empty.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.requestList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mAdapter = new CallPhoneAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<CallPhonePresenter> getPresenterClass() {
        return CallPhonePresenter.class;
    }

    @Override
    protected Class<ICallPhoneView> getViewClass() {
        return ICallPhoneView.class;
    }

    @Override
    public void setList(List<CallPhoneBean> list) {
        // Clears and refills the list rather than appending, so each response shows only its own
        // rows. An empty response leaves the empty view showing.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        mListView.onRefreshComplete();
    }

    private void callPhone(final CallPhoneBean bean) {
        CommonDialog dialog = new CommonDialog(this);
        // Joins title and number with a full-width colon; for example, a row titled 物业 with number
        // 12345 reads 确认拨打物业：12345.
        dialog.setContent("确认拨打" + bean.getTitle() + "：" + bean.getPhone());
        dialog.setListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                mPhone = bean.getPhone();
                if (ContextCompat.checkSelfPermission(CallPhoneActivity.this,
                        Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    call();
                } else {
                    ActivityCompat.requestPermissions(CallPhoneActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_PHONE);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_PHONE) {
            // An empty grantResults, which the platform delivers when the request is interrupted,
            // counts as a denial and shows the no_permission toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call();
            } else {
                showToast(getString(R.string.no_permission));
            }
        }
    }

    private void call() {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why
        // CALL_PHONE is required. The tel: URI is built from the number text exactly as stored.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mPhone));
        // Checked again here because two paths reach this method. If the permission is missing,
        // the intent is dropped without a message.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    class CallPhoneAdapter extends BaseAdapter {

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
            // A new row inflates list_view_call_phone and stores its ViewHolder as the tag, and a
            // recycled row reads the holder back, so findViewById runs only once per row view.
            if (convertView == null) {
                convertView = LayoutInflater.from(CallPhoneActivity.this).inflate(R.layout.list_view_call_phone, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final CallPhoneBean bean = mList.get(position);
            // The listener is set again on every bind; otherwise a recycled row would still dial
            // the bean it showed before.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callPhone(bean);
                }
            });
            holder.name.setText(bean.getTitle());
            holder.phone.setText(bean.getPhone());
            return convertView;
        }
    }

    class ViewHolder {
        LinearLayout layout;
        TextView name;
        TextView phone;

        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            name = (TextView) view.findViewById(R.id.name_txt);
            phone = (TextView) view.findViewById(R.id.phone_txt);
        }
    }
}
