/*
 * Set up like the other dialogs here: window styling first, then the layout and two click
 * handlers, with the width fixed once the window is attached. The listener is read at click time,
 * so setListener takes effect even after show().
 */
package com.mellarex.cylc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mellarex.cylc.R;

/**
 * 确认弹窗: a title, the content set by setContent, and OK/cancel. Either button notifies the
 * listener, if one is set, and then cancels the dialog.
 */

public class CommonDialog extends Dialog {
    private TextView mContentTxt;

    private ClickListener mListener;

    public void setListener(ClickListener listener) {
        mListener = listener;
    }

    public CommonDialog(@NonNull Context context) {
        super(context);
        // requestWindowFeature in setDialogTheme has to come before setContentView in initDialog.
        setDialogTheme();
        //动画效果
        this.getWindow().setWindowAnimations(R.style.dialog_common);
        initDialog();
    }

    private void setDialogTheme() {
        //无标题，透明背景，背景变暗，点击外部可关闭
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Touching outside closes the dialog through cancel without calling either listener
        // method.
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕尺寸
        android.view.Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        //宽度设置为屏幕宽度的0.8
        params.width = (int) (d.widthPixels * 0.8f);
        win.setAttributes(params);
    }

    private void initDialog() {
        setContentView(R.layout.dialog_common);

        mContentTxt = findViewById(R.id.content_txt);

        findViewById(R.id.cancel_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified first and the dialog closes after; with no listener the
                // buttons only close it.
                if (mListener != null) {
                    mListener.onCancel();
                }
                cancel();
            }
        });
        findViewById(R.id.ok_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onOk();
                }
                cancel();
            }
        });
    }

    public void setContent(String content) {
        // mContentTxt is found in initDialog, which the constructor runs, so content can be set
        // before show().
        mContentTxt.setText(content);
    }

    public interface ClickListener {
        void onOk();

        void onCancel();
    }

}
