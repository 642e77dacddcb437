/*
 * Shows a full-width bottom sheet with three payment rows whose visibility the caller can switch,
 * and reports the tapped row through OnMethodSelectListener. The constructor sets style, gravity
 * and animation before inflating and binding the rows, and onAttachedToWindow widens the window.
 * Every row tap notifies the listener if one is set and then always cancels the sheet. The
 * showWechat, showZfb and showBalance toggles work before or after show(), because the views are
 * bound in the constructor.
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

public class SelectPayMethodDialog extends Dialog {
    private Context mContext;
    /**
     * Set through setmListener and read only at tap time. It may stay null, in which case taps
     * just close the sheet.
     */
    private OnMethodSelectListener mListener;

    private RelativeLayout mWechatLayout;
    private RelativeLayout mZfbLayout;
    private RelativeLayout mMoneyLayout;

    /**
     * GONE removes the row from layout, so the remaining rows close the gap instead of leaving a
     * blank space.
     */
    public void showWechat(boolean isShow){
        if (isShow){
            mWechatLayout.setVisibility(View.VISIBLE);
        }else{
            mWechatLayout.setVisibility(View.GONE);
        }
    }

    public void showZfb(boolean isShow){
        if (isShow){
            mZfbLayout.setVisibility(View.VISIBLE);
        }else{
            mZfbLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles mMoneyLayout, the row whose tap reports onMoneySelect.
     */
    public void showBalance(boolean isShow){
        if (isShow){
            mMoneyLayout.setVisibility(View.VISIBLE);
        }else{
            mMoneyLayout.setVisibility(View.GONE);
        }
    }

    public void setmListener(OnMethodSelectListener mListener) {
        this.mListener = mListener;
    }

    public SelectPayMethodDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        setDialogTheme();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_bottom);
        // initDialog runs last, because requestWindowFeature in setDialogTheme must come before
        // setContentView.
        initDialog();
    }

    private void setDialogTheme(){
        requestWindowFeature(Window.FEATURE_NO_TITLE);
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
        // The sheet is as wide as the display in pixels, for example 1080 on a 1080-pixel screen.
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);
    }

    private void initDialog(){
        setContentView(R.layout.dialog_select_pay_method);

        mWechatLayout = (RelativeLayout) findViewById(R.id.wechat_layout);
        mZfbLayout = (RelativeLayout) findViewById(R.id.zfb_layout);
        mMoneyLayout = (RelativeLayout) findViewById(R.id.money_layout);

        mWechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null){
                    mListener.onWechatSelect();
                }
                // Runs whether or not a listener is set, so any row tap closes the sheet. The
                // callback fires first, while the dialog is still showing.
                cancel();
            }
        });

        mZfbLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null){
                    mListener.onZfbSelect();
                }
                cancel();
            }
        });

        mMoneyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null){
                    mListener.onMoneySelect();
                }
                cancel();
            }
        });
    }

    /**
     * One callback per row. A call only happens for a row the caller has left visible.
     */
    public interface OnMethodSelectListener{

        void onWechatSelect();

        void onZfbSelect();

        void onMoneySelect();
    }

}
