/*
 * Shows a pop-up 68% of the screen width with four tappable areas and a message-count text, and
 * forwards taps to OnModelClickListener. The constructor applies the window style and animation,
 * then inflates the layout and binds the areas. onAttachedToWindow sizes the window each time it
 * is attached. Taps never close the dialog, so the caller must dismiss it. setMsgCount can update
 * the count text at any point after construction.
 */
package com.mellarex.cylc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellarex.cylc.R;

public class Pic2Dialog extends Dialog {

    /**
     * Null until setListener is called. Each handler checks it at tap time, so a tap with no
     * listener is simply ignored.
     */
    private OnModelClickListener mListener;

    private LinearLayout mAnnouncementslayout;
    private LinearLayout mAdvicelayout;
    private LinearLayout mGuidetolayout;
    private LinearLayout mServicelayout;

    private TextView mCountTxt;

    public void setListener(OnModelClickListener listener) {
        mListener = listener;
    }

    public Pic2Dialog(@NonNull Context context) {
        super(context);
        // The theme must come first, because requestWindowFeature is rejected once setContentView
        // in initDialog has run.
        setDialogTheme();
        getWindow().setWindowAnimations(R.style.picDialogStyle);

        initDialog();
    }

    private void setDialogTheme() {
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
        // The value is multiplied and then truncated. A 1080-pixel-wide screen gives (int)(1080 *
        // 0.68) = (int)734.4 = 734 pixels.
        lp.width =(int)(dm.widthPixels*.68);
    dialogWindow.setAttributes(lp);
    }

    @Override
    public void show() {
        // Adds nothing to Dialog.show; the sizing happens in onAttachedToWindow.
        super.show();

    }

    private void initDialog() {
        setContentView(R.layout.dialog_pic2);
        // Views and callbacks are paired only by the handlers below, not by their names. For
        // example, announcements_layout calls onWaterClick and advice_layout calls onPrateClick.
        mAnnouncementslayout = (LinearLayout) findViewById(R.id.announcements_layout);
        mAdvicelayout = (LinearLayout) findViewById(R.id.advice_layout);
        mGuidetolayout = (LinearLayout) findViewById(R.id.guideto_layout);
        mServicelayout =(LinearLayout) findViewById(R.id.service_layout);
        mCountTxt = (TextView) findViewById(R.id.msg_count);

        mAnnouncementslayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no cancel here, unlike the payment dialogs, so the pop-up stays open
                // after the callback and the listener decides whether to dismiss it.
                if (mListener != null) {
                    mListener.onWaterClick();
                }
            }
        });
        mAdvicelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onPrateClick();
                }
            }
        });
        mGuidetolayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onGasfeeClick();
                }
            }
        });
        mServicelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onServiceClick();
                }
            }
        });

    }

    /**
     * Zero hides the count view with GONE, so it takes no space. Any other value, negatives
     * included, is shown as decimal text, for example 12 becomes "12".
     */
    public void setMsgCount(int count) {
        if (count == 0) {
            mCountTxt.setVisibility(View.GONE);
        } else {
            mCountTxt.setText(String.valueOf(count));
            mCountTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One callback per tappable area. The click handlers invoke them on the UI thread and leave
     * the dialog showing.
     */
    public interface OnModelClickListener {
        void onWaterClick();

        void onPrateClick();

        void onGasfeeClick();

        void onServiceClick();



    }
}
