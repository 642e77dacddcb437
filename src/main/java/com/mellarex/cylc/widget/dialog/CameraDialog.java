/*
 * Bottom-anchored, full-width dialog with three choices: take a photo, pick from the gallery, or
 * cancel. The constructor sets up the window and wires the three rows; the photo and gallery rows
 * call the matching CameraDialogListener method when one is set, and every row then cancels the
 * dialog.
 */
package com.mellarex.cylc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.mellarex.cylc.R;

/**
 *  选择图片
 */

public class CameraDialog extends Dialog {
    private Context mContext;
    private LinearLayout mShotLayout;
    private LinearLayout mGalleryLayout;
    private LinearLayout mCancelLayout;

    /**
     * Optional; read at click time, so it can be set at any point before the user taps.
     */
    private CameraDialogListener mListener;

    public void setListener(CameraDialogListener listener) {
        mListener = listener;
    }

    public CameraDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        // Must run before initDialog, because requestWindowFeature has to come before
        // setContentView.
        setDialogTheme();
        //对齐方式
        this.getWindow().setGravity(Gravity.BOTTOM);
        //动画效果
        this.getWindow().setWindowAnimations(R.style.dialog_bottom);
        initDialog();
    }

    private void setDialogTheme() {
        //无标题，透明背景，背景变暗，点击外部可关闭
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background replaces the dialog's default frame, so only the layout's own
        // drawing shows.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setCanceledOnTouchOutside(true);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //在此处设置Dialog的宽高等操作
        DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕尺寸
        android.view.Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        //宽度为屏幕宽度
        params.width = d.widthPixels;
        // Only the width is changed; the height is left as it was.
        win.setAttributes(params);
    }

    private void initDialog() {
        setContentView(R.layout.dialog_camera);

        mShotLayout = findViewById(R.id.shot_layout);
        mGalleryLayout = findViewById(R.id.galley_layout);
        mCancelLayout = findViewById(R.id.cancel_layout);

        mShotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onCamera();
                }
                // cancel() runs after the callback, so the listener acts while the dialog is still
                // showing; cancel also notifies any OnCancelListener before dismissing.
                cancel();
            }
        });
        mGalleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onGallery();
                }
                cancel();
            }
        });
        mCancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }



    /**
     * 选择照片的监听事件
     */
    public interface CameraDialogListener {
        /**
         * 点击拍照
         */
        void onCamera();

        /**
         * 点击图库
         */
        void onGallery();
    }

}
