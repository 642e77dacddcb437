/*
 * Shows a full-width bottom sheet with two tappable images for sharing and reports the tapped one
 * through OnShareSelectListener. The constructor sets the theme, bottom gravity and animation,
 * then inflates the layout and binds both images. onAttachedToWindow widens the window to the
 * screen. Every tap calls the listener if one is set and then always cancels the sheet.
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
import android.widget.ImageView;

import com.mellarex.cylc.R;

/**
 * 分享
 *
 */
public class ShareFriendDialog extends Dialog {
    private Context mContext;
    /**
     * Null until setListener is called. It is read at tap time, so it can be set after
     * construction.
     */
    private OnShareSelectListener mListener;

    private ImageView mWXFriendImg;
    private ImageView mWXImg;

    public void setListener(OnShareSelectListener listener) {
        mListener = listener;
    }

    public ShareFriendDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        setDialogTheme();
        getWindow().setGravity(Gravity.BOTTOM);
        // setDialogTheme has already run above, because requestWindowFeature is only allowed
        // before setContentView in initDialog.
        getWindow().setWindowAnimations(R.style.MyDialogStyle);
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
        // The width is the full display width in pixels, for example 1080 on a 1080-pixel-wide
        // screen.
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);
    }

    private void initDialog(){
        setContentView(R.layout.dialog_sharefriend);

        mWXFriendImg = (ImageView) findViewById(R.id.wx_friend_img);
        mWXImg = (ImageView) findViewById(R.id.wx_img);

        // The two images act as the buttons. Each one calls its callback if a listener exists and
        // then always cancels the sheet.
        mWXFriendImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onWXFriendClick();
                }
                cancel();
            }
        });

        mWXImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onWXClick();
                }
                cancel();
            }
        });



    }

    /**
     * One callback per image, each called just before the dialog is cancelled.
     */
    public interface OnShareSelectListener {

        void onWXFriendClick();
        void onWXClick();
    }
}
