/*
 * Shows a pop-up 68% of the screen width with six tappable areas and a message-count text, and
 * forwards each tap to OnModelClickListener. The constructor sets the window style and animation
 * before inflating the layout, since window features must be requested before content is set.
 * initDialog then binds each area to one callback. onAttachedToWindow resizes the window whenever
 * it is attached. Taps never dismiss the dialog, and setMsgCount may be called any time after
 * construction to show or hide the count.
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

public class PicDialog extends Dialog {

    /**
     * Null until setListener is called. The handlers read it when tapped, so replacing it takes
     * effect on the next tap.
     */
    private OnModelClickListener mListener;

    private LinearLayout mAnnouncementslayout;
    private LinearLayout mComplaintslayout;
    private LinearLayout mAppraisallayout;
    private LinearLayout mInvestigatelayout;
    private LinearLayout mServicelayout;
    private LinearLayout mVotelayout;


    private TextView mCountTxt;

    public void setListener(OnModelClickListener listener) {
        mListener = listener;
    }

    public PicDialog(@NonNull Context context) {
        super(context);
        // Must precede initDialog: requestWindowFeature is not allowed after setContentView.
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
      // The value is truncated after scaling. A 720-pixel-wide screen gives (int)(720 * 0.68) =
      // (int)489.6 = 489 pixels.
      lp.width =(int)(dm.widthPixels*.68);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void show() {
        super.show();

    }

    private void initDialog() {
        setContentView(R.layout.dialog_pic);
        // The handlers below fix the pairing, and it does not follow the names.
        // property_complaints_layout calls onNoticeClick, announcements_layout calls
        // onAdviceClick, property_appraisal_layout calls onRepairClick, and
        // owner_investigate_layout calls onPayClick.
        mComplaintslayout = (LinearLayout) findViewById(R.id.property_complaints_layout);
        mAnnouncementslayout = (LinearLayout) findViewById(R.id.announcements_layout);
        mAppraisallayout = (LinearLayout) findViewById(R.id.property_appraisal_layout);
        mInvestigatelayout =(LinearLayout) findViewById(R.id.owner_investigate_layout);
        mServicelayout =(LinearLayout) findViewById(R.id.service_window_layout);
        mVotelayout =(LinearLayout) findViewById(R.id.vote_layout);

        // The count view keeps whatever visibility the layout gives it until setMsgCount is first
        // called.
        mCountTxt = (TextView) findViewById(R.id.msg_count);

        mComplaintslayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No handler cancels the dialog, so it stays visible after the callback. A null
                // listener makes the tap a no-op.
                if (mListener != null) {
                    mListener.onNoticeClick();
                }
            }
        });
        mAnnouncementslayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onAdviceClick();
                }
            }
        });
        mAppraisallayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onRepairClick();
                }
            }
        });
        mInvestigatelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onPayClick();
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
        mVotelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onVoteClick();
                }
            }
        });
    }

    /**
     * Zero removes the count view from layout with GONE. Any other value, including negatives, is
     * displayed as its decimal text, for example 3 becomes "3".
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
     * Six callbacks, one per area, each invoked from a click handler on the UI thread while the
     * dialog remains open.
     */
    public interface OnModelClickListener {
        void onNoticeClick();

        void onAdviceClick();

        void onRepairClick();

        void onPayClick();

        void onServiceClick();

        void onVoteClick();


    }
}
