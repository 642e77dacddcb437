/*
 * Shows a small pop-up pinned to the top-right corner, two-fifths of the screen wide, with two
 * share choices. The constructor sets gravity and animation, applies the theme, then inflates the
 * layout and binds both choices. Each tap reports to OnItemClickListener if one is set and then
 * always cancels the dialog.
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
import android.widget.LinearLayout;

import com.mellarex.cylc.R;

public class ShareDialog extends Dialog {

    private LinearLayout mFriendLayout;
    private LinearLayout mFriendsLayout;

    private OnItemClickListener mListener;

    public void setListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public ShareDialog(@NonNull Context context) {
        super(context);
        // Must run before initDialog, because requestWindowFeature fails after setContentView.
        setDialogTheme();
        // RIGHT | TOP anchors the window to the top-right corner of the screen.
        getWindow().setGravity(Gravity.RIGHT | Gravity.TOP);
        getWindow().setWindowAnimations(R.style.shareDialogStyle);
        initDialog();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = this.getContext().getResources().getDisplayMetrics();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Multiplying before dividing keeps integer precision. 1084 * 2 / 5 = 2168 / 5 = 433,
        // whereas 1084 / 5 * 2 would give 432.
        lp.width = dm.widthPixels * 2 / 5;
        dialogWindow.setAttributes(lp);
    }

    private void setDialogTheme(){
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
    }

    private void initDialog(){
        setContentView(R.layout.dialog_share);

        mFriendLayout = (LinearLayout) findViewById(R.id.friend_share);
        mFriendsLayout = (LinearLayout) findViewById(R.id.friends_share);
        mFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs first, and cancel follows even with no listener, so every tap
                // closes the pop-up.
                if (mListener != null){
                    mListener.friendShare();
                }
                cancel();
            }
        });

        mFriendsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null){
                    mListener.friendsShare();
                }
                cancel();
            }
        });



    }

    /**
     * One callback per share choice. Each is called before the dialog cancels itself.
     */
    public interface OnItemClickListener {

        void friendShare();
        void friendsShare();

    }
}
