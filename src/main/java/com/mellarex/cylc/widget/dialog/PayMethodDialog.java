/*
 * Shows a full-width sheet at the bottom of the screen with four payment rows and reports the
 * tapped row through PayMethodListener. The constructor sets the window style, gravity and
 * animation, then inflates the layout and wires one click handler per row. onAttachedToWindow
 * later stretches the window to the screen width. A row tap calls its listener method and then
 * cancels the dialog, but only once a listener has been set with setListener.
 */
package com.mellarex.cylc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.mellarex.cylc.R;

/**
 * 选择支付方式弹窗
 *
 */
public class PayMethodDialog extends Dialog {
    private Context mContext;
    /**
     * Null until setListener is called. The click handlers read it at tap time, so it can be set
     * or replaced after construction or while the dialog is showing.
     */
    private PayMethodListener mListener;

    private RelativeLayout mCardLayout,mCashLayout,mWechatLayout,mAlipayLayout;

    public void setListener(PayMethodListener listener) {
        mListener = listener;
    }

    public PayMethodDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        // setDialogTheme must run before initDialog, because requestWindowFeature is only allowed
        // before setContentView has been called.
        setDialogTheme();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_bottom);
        initDialog();
    }

    private void setDialogTheme(){
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Colour 0 is fully transparent, so only the layout's own background is drawn.
        // FLAG_DIM_BEHIND darkens the screen underneath, and a touch outside cancels the dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = this.getContext().getResources().getDisplayMetrics();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is the full display width in pixels, for example 1080 on a 1080-pixel-wide
        // screen, so the bottom sheet spans edge to edge.
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);
    }

    private void initDialog(){
        setContentView(R.layout.dialog_pay_method);

        mCardLayout = (RelativeLayout) findViewById(R.id.card_layout);
        mCashLayout = (RelativeLayout) findViewById(R.id.cash_layout);
        mWechatLayout = (RelativeLayout) findViewById(R.id.wechat_layout);
        mAlipayLayout = (RelativeLayout) findViewById(R.id.alipay_layout);

        mCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap does nothing and the dialog stays open. Otherwise
                // the callback runs while the dialog is still showing, then cancel fires any
                // OnCancelListener and dismisses it.
                if (mListener != null){
                    mListener.onCardSelect();
                    cancel();
                }
            }
        });

        mCashLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null){
                    mListener.onCashSelect();
                    cancel();
                }
            }
        });

        mWechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onWechatSelect();
                    cancel();
                }
            }
        });

        mAlipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onAlipaySelect();
                    cancel();
                }
            }
        });
    }

    /**
     * Callbacks for the four rows. Each tap that reaches the listener calls exactly one of them,
     * just before the dialog is cancelled.
     */
    public interface PayMethodListener{

        void onCardSelect();

        void onCashSelect();

        void onWechatSelect();

        void onAlipaySelect();
    }
}
