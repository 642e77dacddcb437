/*
 * Shows the user's month cards in a pull-to-refresh list and lets them renew a card by picking a
 * package and then a payment channel. The presenter loads the rows and hands them back through
 * setList and onRefreshComplete. Tapping a row's pay text opens a package dialog, then a
 * pay-method dialog, and the choice goes to the presenter to create an order. For an Alipay order,
 * payV2 runs on a worker thread and its result returns to the main thread through mAliHandler. A
 * WeChat order is handed to the WeChat app, and the success path for it starts from the local
 * broadcast caught by mxReceiver. Both success paths end in onPaySuccess, which shows a toast and
 * reloads the list.
 */
package com.mellarex.cylc.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.KeyValueBean;
import com.mellarex.cylc.model.bean.MonthCardListBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.presenter.MonthCardListPresenter;
import com.mellarex.cylc.utils.LogUtil;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.utils.alipay.AlipayUtil;
import com.mellarex.cylc.utils.alipay.PayResult;
import com.mellarex.cylc.utils.wechatpay.PrePayIdAsyncTask;
import com.mellarex.cylc.utils.wechatpay.WechatUtils;
import com.mellarex.cylc.view.IMonthCardListView;
import com.mellarex.cylc.widget.dialog.KeyValueDialog;
import com.mellarex.cylc.widget.dialog.PayMethodDialog;
import com.xulei.pulltorefresh.PullToRefreshListView;
import com.xulei.pulltorefresh.util.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for MonthCardListPresenter, and every request here goes through mPresenter,
 * which is inherited from BaseActivity. BaseActivity receives the presenter and view classes
 * through getPresenterClass and getViewClass.
 */
public class MonthCardListActivity extends BaseActivity<MonthCardListPresenter, IMonthCardListView> implements IMonthCardListView {
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;

    /**
     * Created in initListView, which onCreate runs before the first requestList, so setList finds
     * it set when data arrives.
     */
    private MonthCardListAdapter mAdapter;
    /**
     * The adapter reads this list directly. setList replaces its contents in place rather than the
     * reference, so the adapter keeps seeing the same object.
     */
    private List<MonthCardListBean> mList = new ArrayList<>();
    private String mOrderNo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_card_list);
        ButterKnife.bind(this);

        initTitleBar("我的月卡");

        initListView();

        // The initial load passes true, while pull-down passes false. The presenter decides what
        // the flag changes.
        mPresenter.requestList(true);

        // 支付结果广播
        IntentFilter intentFilter = new IntentFilter();
        // Any local broadcast with this action counts as a successful payment, because mxReceiver
        // ignores the intent's contents. The registration is undone in onDestroy.
        intentFilter.addAction("com.mellarex.owner.pay");
        LocalBroadcastManager.getInstance(this).registerReceiver(mxReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mxReceiver != null) {
            // Pairs with the registration in onCreate, so the manager no longer holds this
            // activity after it is destroyed.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mxReceiver);
        }
    }

    private void initListView() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        // The list shows this view whenever the adapter reports zero rows, for example after
        // setList receives an empty list.
        mListView.setEmptyView(emptyView);
        // 设置拉动监听器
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

        // 设置适配器
        mAdapter = new MonthCardListAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    protected Class<MonthCardListPresenter> getPresenterClass() {
        return MonthCardListPresenter.class;
    }

    @Override
    protected Class<IMonthCardListView> getViewClass() {
        return IMonthCardListView.class;
    }

    @Override
    public void onRefreshComplete() {
        // The presenter has to call this after each request ends, or the refresh header stays in
        // its refreshing state.
        mListView.onRefreshComplete();
    }

    @Override
    public void setList(List<MonthCardListBean> list) {
        // Clearing and then calling addAll keeps mList as the adapter's data, and
        // notifyDataSetChanged makes the list redraw from it.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPaySuccess() {
        showToast("支付成功");
        // Reloads the list so the rows show each card's state after the payment.
        mPresenter.requestList(true);
    }

    @Override
    public void createAliOrderSuccess(AliBean bean) {
        mOrderNo = bean.getOrderNo();
        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread. The
        // result map goes back to the main thread as message 1 to mAliHandler, which checks the
        // status.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(MonthCardListActivity.this);
                Map<String, String> result = payTask.payV2(bean.getOrderInfo(), true);
                LogUtil.logD(result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mAliHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void createWxOrderSuccess(WxBean bean) {
        mOrderNo = bean.getOderNo();
        // The API object is created once and then reused by later calls.
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        }

        // Both checks must pass: the WeChat app is installed and its reported API level is at
        // least TIMELINE_SUPPORTED_VERSION. Otherwise only a toast asks the user to install or
        // upgrade.
        if (mApi.isWXAppInstalled() && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            // The app id comes from the order, and each signed field of WxBean is copied into the
            // PayReq unchanged. sendReq only hands the request to the WeChat app and returns, and
            // nothing here waits for the outcome.
            mApi.registerApp(bean.getAppId());
            PayReq req = new PayReq();
            req.appId = bean.getAppId();
            req.partnerId = bean.getPartnerId();
            req.prepayId = bean.getPrepayId();
            req.packageValue = bean.getPackageValue();
            req.nonceStr = bean.getNonceStr();
            req.timeStamp = bean.getTimeStamp();
            req.sign = bean.getSign();
            mApi.sendReq(req);
        } else {
            showToast("请安装微信或升级至最新版本");
        }
    }

    /**
     * Built on the main thread as a field initializer, so handleMessage runs there and can show
     * toasts and reload the list. Only what == 1, the code posted by the pay threads, is handled.
     */
    private Handler mAliHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 支付宝回调
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // TextUtils.equals also accepts a null status, which counts as a failure like
                    // any status other than 9000.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onPaySuccess();
                    } else {
                        showToast("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };


    private Handler mWxHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Map<String, String> resultUnifiedOrder = (Map<String, String>) msg.obj;
                wxLastPay(resultUnifiedOrder);
            }
        }
    };

    private void aliPay(final String orderNo, final String title, final String desc, final int price) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(MonthCardListActivity.this);
                Map<String, String> result = payTask.payV2(AlipayUtil.createOrderInfo(orderNo, title, desc, price), true);
                LogUtil.logD(result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mAliHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void wxPay(String orderNo, String title, String desc, int price) {
        PrePayIdAsyncTask prePayIdAsyncTask = new PrePayIdAsyncTask(this, mWxHandler, orderNo, title, desc, price);
        prePayIdAsyncTask.execute();
    }

    private void wxLastPay(Map<String, String> resultUnifiedOrder) {
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        }

        if (mApi.isWXAppInstalled() && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            mApi.registerApp("YOUR_WX_APP_ID");
            mApi.sendReq(WechatUtils.genPayReq(resultUnifiedOrder));
        } else {
            showToast("请安装微信或升级至最新版本");
        }
    }

    /**
     * Calls onPaySuccess for every intent it receives and does not read any extras.
     */
    private BroadcastReceiver mxReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onPaySuccess();
        }
    };

    private IWXAPI mApi;
    /**
     * The minimum value of getWXAppSupportAPI accepted before a WeChat pay request is sent.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    /**
     * Holds one row's child views. They are looked up once when the row is inflated and reused
     * while the row is recycled.
     */
    class ViewHolder {
        LinearLayout layout;
        TextView cardNo;
        TextView carNo;
        TextView name;
        TextView area;
        TextView limitTime;
        TextView fee;
        TextView isTimeOut;
        TextView pay;

        public ViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.layout);
            cardNo = (TextView) view.findViewById(R.id.card_no_txt);
            carNo = (TextView) view.findViewById(R.id.car_no_txt);
            name = (TextView) view.findViewById(R.id.name_txt);
            area = (TextView) view.findViewById(R.id.area_txt);
            limitTime = (TextView) view.findViewById(R.id.limit_time_txt);
            fee = (TextView) view.findViewById(R.id.fee_txt);
            isTimeOut = (TextView) view.findViewById(R.id.is_time_out_txt);
            pay = (TextView) view.findViewById(R.id.pay_txt);
        }
    }

    /**
     * Reads mList directly, so it shows whatever setList last copied in.
     */
    class MonthCardListAdapter extends BaseAdapter {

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
            // The position doubles as the id, so ids follow list order and change when a reload
            // reorders the rows.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated and tagged with its holder only when no recycled view is
            // offered. Otherwise the holder is taken back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(MonthCardListActivity.this).inflate(R.layout.list_view_month_card, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Every bind rewrites all fields and listeners, so a recycled row keeps nothing from
            // the card it showed before.
            initItem(holder, position);
            return convertView;
        }

        private void initItem(ViewHolder holder, int position) {
            final MonthCardListBean monthCardListBean = mList.get(position);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            holder.cardNo.setText("月卡号：" + monthCardListBean.getCardNo());
            holder.carNo.setText(monthCardListBean.getCarNo());
            holder.name.setText(monthCardListBean.getName());
            holder.area.setText(monthCardListBean.getArea());
            holder.limitTime.setText(monthCardListBean.getLimitTime());
            holder.fee.setText(StringUtil.formatMoney(monthCardListBean.getFee()));

            // Both branches set the text and the colour, because a recycled row may still carry
            // the other state's colour.
            if (monthCardListBean.isOverTime()) {
                holder.isTimeOut.setText("已过期");
                holder.isTimeOut.setTextColor(ContextCompat.getColor(MonthCardListActivity.this, R.color.color_red));
            } else {
                holder.isTimeOut.setText("未过期");
                holder.isTimeOut.setTextColor(ContextCompat.getColor(MonthCardListActivity.this, R.color.color_green));
            }

            // Renewal runs through two dialogs: first the package choice, then the pay method.
            // After that the presenter creates an order for this card.
            holder.pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<KeyValueBean> list = new ArrayList<>();
                    // Each option's id is passed on as the package id. The labels read one month,
                    // three months, six months and one year.
                    list.add(new KeyValueBean(1, "一个月"));
                    list.add(new KeyValueBean(3, "三个月"));
                    list.add(new KeyValueBean(6, "六个月"));
                    list.add(new KeyValueBean(12, "一  年"));
                    final KeyValueDialog dialog = new KeyValueDialog(MonthCardListActivity.this, list);
                    dialog.setTitle("请选择月卡套餐");
                    dialog.setListener(new KeyValueDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(final KeyValueBean bean) {
                            PayMethodDialog payMethodDialog = new PayMethodDialog(MonthCardListActivity.this);
                            payMethodDialog.setListener(new PayMethodDialog.PayMethodListener() {
                                @Override
                                public void onCardSelect() {

                                }

                                @Override
                                public void onCashSelect() {

                                }

                                @Override
                                public void onWechatSelect() {
                                    // Sends the card's id and the chosen package's id to the
                                    // presenter. The Alipay choice below passes the same two ids.
                                    mPresenter.createWxOrder(monthCardListBean.getId(), bean.getId());
                                }

                                @Override
                                public void onAlipaySelect() {
                                    mPresenter.createAliOrder(monthCardListBean.getId(), bean.getId());
                                }
                            });
                            payMethodDialog.show();
                        }
                    });
                    dialog.show();
                }
            });
        }
    }
}
