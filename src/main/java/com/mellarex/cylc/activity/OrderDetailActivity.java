/*
 * Shows one order received through the launching intent: it fills the store header, one row per
 * goods item, the recipient and the price totals, then sets up two action buttons according to the
 * order status. Button clicks lead through confirm or payment-method dialogs to presenter calls
 * keyed by the order number, or open child screens for a result. The presenter answers through the
 * IOrderDetailView callbacks, each of which shows a toast and closes the screen a second later.
 * Alipay runs the SDK's blocking pay call on a worker thread and hands the result to mHandler on
 * the main thread. WeChat payment sends a request to the WeChat app, and success comes back only
 * through a local broadcast received while the activity is alive.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.GoodsListBean;
import com.mellarex.cylc.model.bean.OrderListBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.presenter.OrderDetailPresenter;
import com.mellarex.cylc.utils.LogUtil;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.utils.alipay.AlipayUtil;
import com.mellarex.cylc.utils.alipay.PayResult;
import com.mellarex.cylc.utils.wechatpay.PrePayIdAsyncTask;
import com.mellarex.cylc.utils.wechatpay.WechatUtils;
import com.mellarex.cylc.view.IOrderDetailView;
import com.mellarex.cylc.widget.dialog.CommonDialog;
import com.mellarex.cylc.widget.dialog.PayMethodDialog;
import com.mellarex.cylc.widget.glide.GlideCircleTransform;

import java.util.Map;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter, IOrderDetailView> implements IOrderDetailView {

	/**
	 * Extra key used to read the order from the launching intent and to pass it on to
	 * BackGoodsActivity and CommentActivity.
	 */
	public static final String KEY_BEAN = "key_bean";
	/**
	 * REQUEST_CODE is used by the comment screen, REQUEST_CODE_HAS_PAY by a return started from a
	 * paid order, and REQUEST_CODE_HAS_SEND by a return started while the order is in delivery.
	 */
	public static final int REQUEST_CODE = 0x01;
	public static final int REQUEST_CODE_HAS_PAY = 0x02;
	public static final int REQUEST_CODE_HAS_SEND = 0x03;

	@BindView(R.id.head_img)
	ImageView mHeadImg;
	@BindView(R.id.name_txt)
	TextView mNameTxt;
	@BindView(R.id.address_txt)
	TextView mAddressTxt;
	@BindView(R.id.goods_layout)
	LinearLayout mGoodsLayout;
	@BindView(R.id.person_name_txt)
	TextView mPersonNameTxt;
	@BindView(R.id.person_phone_txt)
	TextView mPersonPhoneTxt;
	@BindView(R.id.person_address_txt)
	TextView mPersonAddressTxt;
	@BindView(R.id.order_no_txt)
	TextView mOrderNoTxt;
	@BindView(R.id.order_time_txt)
	TextView mOrderTimeTxt;
	@BindView(R.id.order_status_txt)
	TextView mOrderStatusTxt;
	@BindView(R.id.order_price_txt)
	TextView mOrderPriceTxt;
	@BindView(R.id.sending_price_txt)
	TextView mSendingPriceTxt;
	@BindView(R.id.total_price_txt)
	TextView mTotalPriceTxt;
	@BindView(R.id.btn1_txt)
	TextView mBtnTxt1;
	@BindView(R.id.btn2_txt)
	TextView mBtnTxt2;
	@BindView(R.id.address_layout)
	RelativeLayout mAddressLayout;

	/**
	 * The order on display. When the intent carries none, initUI and initBtn are skipped, so every
	 * view keeps its layout state.
	 */
	private OrderListBean mBean;
	/**
	 * The installed WeChat app must report at least this API level before a payment request is
	 * sent.
	 */
	private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
	/**
	 * Created lazily by the first WeChat payment path and reused after that.
	 */
	private IWXAPI mApi;
	/**
	 * Holds the order number returned when a payment order is created, which may differ from the
	 * one the screen opened with.
	 */
	private String mOrderNo;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detail);
		ButterKnife.bind(this);

		initTitleBar("订单详情");

		mBean = (OrderListBean) getIntent().getSerializableExtra(KEY_BEAN);

		if (mBean != null) {
			initUI();
			initBtn();
		}

		// Any local broadcast with this action counts as a finished payment, because
		// mWechatReceiver calls paySuccess without reading the intent.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.mellarex.owner.pay");
		LocalBroadcastManager.getInstance(this).registerReceiver(mWechatReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate, so the receiver cannot fire after the activity
		// is gone.
		if (mWechatReceiver != null)LocalBroadcastManager.getInstance(this).unregisterReceiver(mWechatReceiver);
	}

	/**
	 * Order price is computed here from the items instead of read from the bean, as the sum of
	 * price times count. For example, items of 1200 x2 and 500 x1 give 2900. The total adds the
	 * store's send price, so 2900 + 600 = 3500, and each value is shown through
	 * StringUtil.formatMoney.
	 */
	private void initUI() {
		Glide.with(this).load(mBean.getStoreBean().getHeadUrl())
				.transform(new GlideCircleTransform(this))
				.placeholder(R.mipmap.user_head_default)
				.error(R.mipmap.user_head_default)
				.into(mHeadImg);
		mNameTxt.setText(mBean.getStoreBean().getStoreName());
		mAddressTxt.setText(mBean.getStoreBean().getStoreLocation());
		// Clears old rows so that a second call does not duplicate the goods list.
		mGoodsLayout.removeAllViews();
		int totalPrice = 0;
		for (GoodsListBean bean : mBean.getGoodsList()) {
			totalPrice += bean.getPrice() * bean.getCount();
			View view = LayoutInflater.from(this).inflate(R.layout.view_goods_pay, null);
			ImageView goodsImg = (ImageView) view.findViewById(R.id.goods_img);
			TextView goodsNameTxt = (TextView) view.findViewById(R.id.goods_name);
			TextView goodsCountTxt = (TextView) view.findViewById(R.id.goods_count);
			TextView goodsPriceTxt = (TextView) view.findViewById(R.id.goods_price);
			TextView label1 = (TextView) view.findViewById(R.id.label_txt1);
			TextView label2 = (TextView) view.findViewById(R.id.label_txt2);
			Glide.with(this).load(bean.getGoodsImg()).into(goodsImg);
			goodsNameTxt.setText(bean.getGoodsName());
			goodsCountTxt.setText("x" + bean.getCount());
			// Labels become visible only when they have text; otherwise they keep the visibility
			// set in the row layout.
			if (!StringUtil.isNull(bean.getLabel1())) {
				label1.setText(bean.getLabel1());
				label1.setVisibility(View.VISIBLE);
			}
			if (!StringUtil.isNull(bean.getLabel2())) {
				label2.setText(bean.getLabel2());
				label2.setVisibility(View.VISIBLE);
			}
			goodsPriceTxt.setText(StringUtil.formatMoney(bean.getPrice()));
			mGoodsLayout.addView(view);

			// These recipient fields are written inside the loop. If the goods list is empty, they
			// keep their layout text.
			mPersonNameTxt.setText(mBean.getAddressBean().getName());
			mPersonPhoneTxt.setText(mBean.getAddressBean().getPhone());
			mPersonAddressTxt.setText(mBean.getAddressBean().getAddress());
		}
		mOrderNoTxt.setText(mBean.getOrderNo());
		mOrderTimeTxt.setText(mBean.getCreateTime());
		// Status codes 1 to 7 map to the label strings; any other value leaves the status text
		// unchanged.
		switch (mBean.getStatus()) {
			case 1:
				mOrderStatusTxt.setText("待付款");
				break;
			case 2:
				mOrderStatusTxt.setText("已付款");
				break;
			case 3:
				mOrderStatusTxt.setText("配送中");
				break;
			case 4:
				mOrderStatusTxt.setText("已完成");
				break;
			case 5:
				mOrderStatusTxt.setText("已拒绝");
				break;
			case 6:
				mOrderStatusTxt.setText("退货中");
				break;
			case 7:
				mOrderStatusTxt.setText("已退款");
				break;
			default:
				break;
		}
		mOrderPriceTxt.setText(StringUtil.formatMoney(totalPrice));
		mSendingPriceTxt.setText(StringUtil.formatMoney(mBean.getStoreBean().getSendPrice()));
		mTotalPriceTxt.setText(StringUtil.formatMoney(mBean.getStoreBean().getSendPrice() + totalPrice));
	}

	/**
	 * Listeners are attached only here, once per screen, from the status read at creation. The
	 * screen is closed rather than refreshed after an action succeeds.
	 */
	private void initBtn() {
		switch (mBean.getStatus()) {
			// Status 1 (unpaid) shows pay and cancel. In the payment-method dialog only WeChat and
			// Alipay lead to a presenter call; the card and cash choices do nothing.
			case 1:
				mBtnTxt1.setVisibility(View.VISIBLE);
				mBtnTxt2.setVisibility(View.VISIBLE);
				mBtnTxt1.setText("支  付");
				mBtnTxt2.setText("取  消");
				mBtnTxt1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						PayMethodDialog dialog = new PayMethodDialog(OrderDetailActivity.this);
						dialog.setListener(new PayMethodDialog.PayMethodListener() {
							@Override
							public void onCardSelect() {

							}

							@Override
							public void onCashSelect() {

							}

							@Override
							public void onWechatSelect() {
								payWx();
							}

							@Override
							public void onAlipaySelect() {
								payAli();
							}
						});
						dialog.show();
					}
				});
				// Cancelling needs confirmation. onOk reaches the presenter, whose success answer
				// arrives in cancelSuccess.
				mBtnTxt2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						CommonDialog dialog = new CommonDialog(OrderDetailActivity.this);
						dialog.setContent("确认取消订单？");
						dialog.setListener(new CommonDialog.ClickListener() {
							@Override
							public void onCancel() {

							}

							@Override
							public void onOk() {
								cancel();
							}
						});
						dialog.show();
					}
				});
				break;
			// Status 2 (paid) offers only a return, which opens BackGoodsActivity with the whole
			// order.
			case 2:
				mBtnTxt1.setVisibility(View.VISIBLE);
				mBtnTxt2.setVisibility(View.GONE);
				mBtnTxt1.setText("退  货");
				mBtnTxt1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(OrderDetailActivity.this, BackGoodsActivity.class);
						intent.putExtra(KEY_BEAN, mBean);
						startActivityForResult(intent, REQUEST_CODE_HAS_PAY);
					}
				});
				break;
			// Status 3 (in delivery) offers confirming receipt, after a dialog, or starting a
			// return under REQUEST_CODE_HAS_SEND.
			case 3:
				mBtnTxt1.setVisibility(View.VISIBLE);
				mBtnTxt2.setVisibility(View.VISIBLE);
				mBtnTxt1.setText("确认收货");
				mBtnTxt2.setText("退  货");
				mBtnTxt1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						CommonDialog dialog = new CommonDialog(OrderDetailActivity.this);
						dialog.setContent("确认收货？");
						dialog.setListener(new CommonDialog.ClickListener() {
							@Override
							public void onCancel() {

							}

							@Override
							public void onOk() {
								beSureReceive();
							}
						});
						dialog.show();
					}
				});
				mBtnTxt2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(OrderDetailActivity.this, BackGoodsActivity.class);
						intent.putExtra(KEY_BEAN, mBean);
						startActivityForResult(intent, REQUEST_CODE_HAS_SEND);
					}
				});
				break;
			// Status 4 (completed): when propertyStatus is "1" the button reads as already rated
			// and has no listener; otherwise it opens the comment screen.
			case 4:
				mBtnTxt1.setVisibility(View.VISIBLE);
				mBtnTxt2.setVisibility(View.GONE);
				if (mBean.getPropertyStatus().equals("1")) {
					mBtnTxt1.setText("已评价");
					mBtnTxt1.setClickable(false);
				} else {
					mBtnTxt1.setText("评  价");
					mBtnTxt1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							comments();
						}
					});
				}
				break;
			// Status 5 offers only cancellation, using the same confirm flow as status 1.
			case 5:
				mBtnTxt1.setVisibility(View.VISIBLE);
				mBtnTxt2.setVisibility(View.GONE);
				mBtnTxt1.setText("取  消");
				mBtnTxt1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						CommonDialog dialog = new CommonDialog(OrderDetailActivity.this);
						dialog.setContent("确认取消订单？");
						dialog.setListener(new CommonDialog.ClickListener() {
							@Override
							public void onCancel() {

							}

							@Override
							public void onOk() {
								cancel();
							}
						});
						dialog.show();
					}
				});
				break;
			// Statuses 6, 7 and any unknown value show no actions.
			case 6:
				mBtnTxt1.setVisibility(View.GONE);
				mBtnTxt2.setVisibility(View.GONE);
				break;
			case 7:
				mBtnTxt1.setVisibility(View.GONE);
				mBtnTxt2.setVisibility(View.GONE);
				break;
			default:
				mBtnTxt1.setVisibility(View.GONE);
				mBtnTxt2.setVisibility(View.GONE);
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A RESULT_OK from any of the three child screens closes this one; any other result leaves
		// it open.
		if (requestCode == REQUEST_CODE_HAS_PAY && resultCode == RESULT_OK) {
			finish();
			initFinishActivityAnimation();
		} else if (requestCode == REQUEST_CODE_HAS_SEND && resultCode == RESULT_OK) {
			finish();
			initFinishActivityAnimation();
		} else if(requestCode == REQUEST_CODE && resultCode == RESULT_OK){
			finish();
			initFinishActivityAnimation();
		}
	}

	@Override
	protected Class<OrderDetailPresenter> getPresenterClass() {
		return OrderDetailPresenter.class;
	}

	@Override
	protected Class<IOrderDetailView> getViewClass() {
		return IOrderDetailView.class;
	}

	@Override
	public void createAliOrderSuccess(final AliBean bean) {
		mBean.setOrderNo(bean.getOrderNo());
		mOrderNo = bean.getOrderNo();
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask payTask = new PayTask(OrderDetailActivity.this);
				Map<String, String> result = payTask.payV2(bean.getOrderInfo(), true);
				LogUtil.logD(result.toString());
				Message msg = new Message();
				msg.what = 1;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	@Override
	public void createWxOrderSuccess(final WxBean bean) {
		mBean.setOrderNo(bean.getOderNo());
		mOrderNo = bean.getOderNo();
		if(mApi == null)mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
			if (mApi.isWXAppInstalled()
					&& mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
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

	@Override
	public void paySuccess() {
		showToast("支付成功");
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!isFinishing()) {
					finishActivity();
					initFinishActivityAnimation();
				}
			}
		}, 1000);
	}

	@Override
	public void cancelSuccess() {
		showToast("您已取消订单");
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!isFinishing()) {
					finishActivity();
					initFinishActivityAnimation();
				}
			}
		}, 1000);
	}

	@Override
	public void backSuccess() {
		showToast("退货成功");
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!isFinishing()) {
					finishActivity();
					initFinishActivityAnimation();
				}
			}
		}, 1000);
	}

	@Override
	public void beSureReceiveSuccess() {
		showToast("您已确认收货");
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!isFinishing()) {
					finishActivity();
					initFinishActivityAnimation();
				}
			}
		}, 1000);
	}

	@Override
	public void commentSuccess() {
		showToast("您已发表评价");
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!isFinishing()) {
					finishActivity();
					initFinishActivityAnimation();
				}
			}
		}, 1000);
	}

	/**
	 * These helpers pass the bean's current order number, which the create-order callbacks may
	 * already have replaced.
	 */
	private void payAli() {
		mPresenter.payAli(mBean.getOrderNo());
	}

	private void payWx() {
		mPresenter.payWx(mBean.getOrderNo());
	}

	private void cancel() {
		mPresenter.cancel(mBean.getOrderNo());
	}

	private void back() {
		mPresenter.back(mBean.getOrderNo());
	}

	private void beSureReceive() {
		mPresenter.beSureReceive(mBean.getOrderNo());
	}

	/**
	 * A RESULT_OK from CommentActivity arrives under REQUEST_CODE and closes this screen.
	 */
	private void comments() {
		Intent intent = new Intent(this, CommentActivity.class);
		intent.putExtra(KEY_BEAN, mBean);
		startActivityForResult(intent, REQUEST_CODE);
	}

	/**
	 * Created while the activity is built on the main thread, so handleMessage runs there and can
	 * show toasts and close the screen.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1: {
					@SuppressWarnings("unchecked")
					PayResult payResult = new PayResult((Map<String, String>) msg.obj);
					payResult.getResult();
					String resultStatus = payResult.getResultStatus();
					// Only the status "9000" counts as success. Any other value, including null,
					// shows the failure toast.
					if (TextUtils.equals(resultStatus, "9000")) {
						paySuccess();
					} else {
						showToast("支付失败");
					}
				}
				break;
				default:
					break;
			}
		}
	};

	/**
	 * Builds the order info locally through AlipayUtil instead of taking it from the server, then
	 * follows the same worker-thread and mHandler path with what = 1.
	 */
	private void aliPay(final String orderNo, final String title, final String desc, final int price) {
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask payTask = new PayTask(OrderDetailActivity.this);
				Map<String, String> result = payTask.payV2(AlipayUtil.createOrderInfo(orderNo, title, desc, price), true);
				LogUtil.logD(result.toString());
				Message msg = new Message();
				msg.what = 1;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * The async task gets mWechatHandler and reports the unified-order result back through it as a
	 * what = 0 message.
	 */
	private void wechatPay(final String orderNo, final String title, final String desc, final int price) {
		PrePayIdAsyncTask prePayIdAsyncTask = new PrePayIdAsyncTask(OrderDetailActivity.this, mWechatHandler, orderNo, title, desc, price);
		prePayIdAsyncTask.execute();
	}

	/**
	 * Only what = 0 messages are acted on; their object must be the unified-order map.
	 */
	private Handler mWechatHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				@SuppressWarnings("unchecked")
				Map<String, String> resultUnifiedOrder = (Map<String, String>) msg.obj;
				wechatLastPay(resultUnifiedOrder);
			}
		}
	};

	/**
	 * Uses the same install and version check as createWxOrderSuccess. Here the PayReq comes from
	 * WechatUtils.genPayReq on the map, and the app is registered under the constant id.
	 */
	private void wechatLastPay(Map<String, String> resultUnifiedOrder) {
		if(mApi == null)mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		if (mApi.isWXAppInstalled()
				&& mApi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION) {
			mApi.registerApp("YOUR_WECHAT_APP_ID");
			PayReq payReq = WechatUtils.genPayReq(resultUnifiedOrder);
			mApi.sendReq(payReq);
		} else {
			showToast("请安装微信或升级至最新版本");
		}
	}

	/**
	 * Calls paySuccess on every matching broadcast, whatever the intent contains.
	 */
	private BroadcastReceiver mWechatReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			paySuccess();
		}
	};
}
