/*
 * Builds the checkout screen for goods from one store. It reads the store and the chosen goods
 * from the launching intent, lists each item, shows the delivery fee and the grand total, and then
 * asks the presenter for the current delivery address. Submitting needs an address; the pay-method
 * dialog then has the presenter create a WeChat or Alipay order from the address, the store id and
 * a JSON goods list. An Alipay order is paid on a worker thread and its result is posted back
 * through a handler, while a WeChat payment is confirmed by a local broadcast. Both paths send the
 * order number held in mOrderNo to the presenter, and the view's paySuccess callback closes the
 * screen with RESULT_OK.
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
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.AddressListBean;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.GoodsListBean;
import com.mellarex.cylc.model.bean.StoreListBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.presenter.GoodsPayPresenter;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.utils.alipay.PayResult;
import com.mellarex.cylc.view.IGoodsPayView;
import com.mellarex.cylc.widget.dialog.PayMethodDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * 商品结算: KEY_STORE the store (StoreListBean), KEY_GOODS the chosen goods (ArrayList of
 * GoodsListBean, each with goodsId, price and count).
 */
public class GoodsPayActivity extends BaseActivity<GoodsPayPresenter, IGoodsPayView> implements IGoodsPayView {

    public static final String KEY_STORE = "key_store";
    public static final String KEY_GOODS = "key_goods";
    /**
     * Request code for the address picker; onActivityResult matches it before it takes the chosen
     * address.
     */
    public static final int REQUEST_CODE_ADDRESS = 1;
    /**
     * Lowest getWXAppSupportAPI() value for which createWxOrderSuccess sends a pay request; below
     * it only a toast is shown.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    @BindView(R.id.address_layout)
    LinearLayout mAddressLayout;
    @BindView(R.id.person_name_txt)
    TextView mPersonNameTxt;
    @BindView(R.id.person_phone_txt)
    TextView mPersonPhoneTxt;
    @BindView(R.id.person_address_txt)
    TextView mPersonAddressTxt;
    @BindView(R.id.add_address_layout)
    TextView mAddAddressTxt;
    @BindView(R.id.name_txt)
    TextView mNameTxt;
    @BindView(R.id.goods_layout)
    LinearLayout mGoodsLayout;
    @BindView(R.id.sending_price_txt)
    TextView mSendingPriceTxt;
    @BindView(R.id.total_price_txt)
    TextView mTotalPriceTxt;

    private StoreListBean mStore;
    private List<GoodsListBean> mGoods;
    /**
     * Null until setAddress runs, either from the presenter or from the address picker; submit
     * refuses to go on while it is null.
     */
    private AddressListBean mAddressBean;
    /**
     * Number of the most recently created order, set by either order callback and sent to the
     * presenter when payment is confirmed; a later order overwrites it.
     */
    private String mOrderNo;
    /**
     * Created on the first WeChat order and reused after that.
     */
    private IWXAPI mApi;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_pay);
        ButterKnife.bind(this);
        initTitleBar("确认订单");
        mStore = (StoreListBean) getIntent().getSerializableExtra(KEY_STORE);
        mGoods = (List<GoodsListBean>) getIntent().getSerializableExtra(KEY_GOODS);
        // Both extras must be present; without either one the screen finishes before any view is
        // filled or the receiver is registered.
        if (mStore == null || mGoods == null) {
            finish();
            return;
        }
        initUI();
        // Registered only after both extras were found, which is why onDestroy checks the same two
        // fields before it unregisters.
        LocalBroadcastManager.getInstance(this).registerReceiver(mWechatReceiver, new IntentFilter("com.mellarex.owner.pay"));
        mPresenter.requestNowAddress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mStore != null && mGoods != null) LocalBroadcastManager.getInstance(this).unregisterReceiver(mWechatReceiver);
    }

    private void initUI() {
        mNameTxt.setText(mStore.getStoreName());
        // Sum of price times count over all goods; e.g. two items at 1500 and one at 300 give
        // 3300, and with a send price of 500 the total shows 3800.
        int totalPrice = 0;
        for (GoodsListBean bean : mGoods) {
            totalPrice += bean.getPrice() * bean.getCount();
            // Inflated without a parent, so each goods entry gets a new row that is appended to
            // mGoodsLayout in list order.
            View view = LayoutInflater.from(this).inflate(R.layout.view_goods_pay, null);
            Glide.with(this).load(bean.getGoodsImg()).into((ImageView) view.findViewById(R.id.goods_img));
            ((TextView) view.findViewById(R.id.goods_name)).setText(bean.getGoodsName());
            ((TextView) view.findViewById(R.id.goods_count)).setText("x" + bean.getCount());
            ((TextView) view.findViewById(R.id.goods_price)).setText(StringUtil.formatMoney(bean.getPrice()));
            mGoodsLayout.addView(view);
        }
        mSendingPriceTxt.setText("配送费：" + StringUtil.formatMoney(mStore.getSendPrice()));
        mTotalPriceTxt.setText("合计：" + StringUtil.formatMoney(totalPrice + mStore.getSendPrice()));
    }

    @Override
    protected Class<GoodsPayPresenter> getPresenterClass() {
        return GoodsPayPresenter.class;
    }

    @Override
    protected Class<IGoodsPayView> getViewClass() {
        return IGoodsPayView.class;
    }

    @Override
    public void setAddress(AddressListBean addressListBean) {
        // Keeps the address for submit and swaps the add-address prompt for the filled address
        // block.
        mAddressBean = addressListBean;
        mPersonNameTxt.setText(mAddressBean.getName());
        mPersonPhoneTxt.setText(mAddressBean.getPhone());
        mPersonAddressTxt.setText(mAddressBean.getAddress());
        mAddressLayout.setVisibility(View.VISIBLE);
        mAddAddressTxt.setVisibility(View.GONE);
    }

    @OnClick({R.id.address_layout, R.id.add_address_layout})
    public void changeAddress() {
        Intent intent = new Intent(this, AddressListActivity.class);
        intent.putExtra(AddressListActivity.KEY_TYPE, AddressListActivity.TYPE_SELECT);
        // The picker is opened in select mode; its answer comes back through onActivityResult
        // under REQUEST_CODE_ADDRESS.
        startActivityForResult(intent, REQUEST_CODE_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the address request is used; a cancelled picker keeps the current
        // address.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == RESULT_OK) {
            setAddress((AddressListBean) data.getSerializableExtra("key_address_bean"));
        }
    }

    @OnClick(R.id.submit_txt)
    public void submit() {
        // Payment can't start without an address, because both order calls send its name, phone,
        // address and id.
        if (mAddressBean == null) {
            showToast("请选择收货地址");
            return;
        }
        PayMethodDialog dialog = new PayMethodDialog(this);
        dialog.setListener(new PayMethodDialog.PayMethodListener() {
            @Override
            public void onCardSelect() {

            }

            @Override
            public void onCashSelect() {

            }

            @Override
            public void onWechatSelect() {
                // The order carries the address fields, the store id and the JSON from goodList().
                mPresenter.createWechatOrder(mAddressBean.getName(), mAddressBean.getPhone(), mAddressBean.getAddress(),
                        mAddressBean.getId(), mStore.getId(), goodList());
            }

            @Override
            public void onAlipaySelect() {
                mPresenter.createAlipayOrder(mAddressBean.getName(), mAddressBean.getPhone(), mAddressBean.getAddress(),
                        mAddressBean.getId(), mStore.getId(), goodList());
            }
        });
        dialog.show();
    }

    /**
     * The goods as the order's goodList: [{"goodId":..,"num":..}, ...]
     */
    private String goodList() {
        // One object per goods entry; e.g. goodsId 7 with count 2 gives [{"goodId":7,"num":2}],
        // and an empty goods list gives "[]". If a put throws, the exception is only printed and
        // the entries added so far are returned.
        JSONArray array = new JSONArray();
        try {
            for (GoodsListBean bean : mGoods) {
                array.put(new JSONObject().put("goodId", bean.getGoodsId()).put("num", bean.getCount()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array.toString();
    }

    @Override
    public void createAliOrderSuccess(final AliBean bean) {
        // The order number is stored before paying so that the confirmation can name the order.
        mOrderNo = bean.getOrderNo();
        // PayTask.payV2 blocks while the Alipay flow runs, so it is called off the main thread and
        // its result map is handed to mAliHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(GoodsPayActivity.this).payV2(bean.getOrderInfo(), true);
                mAliHandler.sendMessage(mAliHandler.obtainMessage(1, result));
            }
        }).start();
    }

    @SuppressWarnings("unchecked")
    private Handler mAliHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // Only status "9000" counts as paid and is reported as pay type 1 with the stored
            // order number; every other status shows a failure toast.
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                mPresenter.paySuccess(1, mOrderNo);
            } else {
                showToast("支付失败");
            }
        }
    };

    @Override
    public void createWxOrderSuccess(WxBean bean) {
        mOrderNo = bean.getOderNo();
        if (mApi == null) mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The request is sent only if WeChat is installed and its supported API level reaches
        // TIMELINE_SUPPORTED_VERSION; otherwise the user is asked to install or update it.
        if (mApi.isWXAppInstalled() && mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
            // The app id from the order response is registered before sending, and the PayReq is
            // filled from that same response.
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

    private BroadcastReceiver mWechatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mPresenter.wechatPaySuccess(2, mOrderNo);
        }
    };

    @Override
    public void paySuccess() {
        showToast("支付成功");
        // RESULT_OK tells the launching screen that the order was paid before this screen
        // finishes.
        setResult(RESULT_OK);
        finish();
        initFinishActivityAnimation();
    }
}
