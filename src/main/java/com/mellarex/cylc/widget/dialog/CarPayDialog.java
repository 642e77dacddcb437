/*
 * Confirmation dialog for paying a parking order: it fills six text views once from a
 * CarPayOrderBean at construction, takes 92% of the screen width and vibrates briefly each time it
 * is shown. The cancel and OK rows report to the ClickListener and then close the dialog. While no
 * listener is set, both rows do nothing, and only a tap outside or the back key closes it.
 */
package com.mellarex.cylc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellarex.cylc.R;
import com.mellarex.cylc.model.bean.CarPayOrderBean;
import com.mellarex.cylc.utils.StringUtil;

/**
 * 停车缴费确认弹窗
 */

public class CarPayDialog extends Dialog{
    private Context mContext;
    private LinearLayout mCancelLayout;
    private LinearLayout mOkLayout;

    private ClickListener mListener;

    /**
     * Read only by initDialog during construction, so it must be non-null when the dialog is
     * created; later changes to it do not reach the text views.
     */
    private CarPayOrderBean mBean;

    private TextView mOrderNoTxt;
    private TextView mCarNoTxt;
    private TextView mAreaTxt;
    private TextView mStartTimeTxt;
    private TextView mEndTimeTxt;
    private TextView mFeeTxt;

    public void setListener(ClickListener listener) {
        mListener = listener;
    }

    public CarPayDialog(@NonNull Context context, CarPayOrderBean bean) {
        super(context);
        mContext = context;
        mBean = bean;
        // Window setup comes before initDialog because requestWindowFeature must come before
        // setContentView.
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
        this.setCanceledOnTouchOutside(true);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //在此处设置Dialog的宽高等操作
        DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕尺寸
        android.view.Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        //宽度设置为屏幕宽度的0.92
        params.width =(int) (d.widthPixels*0.92f);
        win.setAttributes(params);
    }

    @Override
    public void show() {
        super.show();
        // Buzzes for 100 ms once the dialog is up; the platform requires the VIBRATE permission
        // for this call.
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(100);
    }

    private void initDialog() {
        setContentView(R.layout.dialog_car_pay);

        mCancelLayout = findViewById(R.id.cancel_layout);
        mOkLayout = findViewById(R.id.ok_layout);

        mCancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    // The dialog closes only when a listener exists, and the callback runs before
                    // cancel().
                    mListener.onCancel();
                    cancel();
                }

            }
        });
        mOkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onOk();
                    cancel();
                }

            }
        });

        mOrderNoTxt = findViewById(R.id.order_no_txt);
        mCarNoTxt = findViewById(R.id.car_no_txt);
        mAreaTxt = findViewById(R.id.area_txt);
        mStartTimeTxt = findViewById(R.id.park_start_time_txt);
        mEndTimeTxt = findViewById(R.id.park_end_time_txt);
        mFeeTxt = findViewById(R.id.fee_txt);

        // 数据初始化
        mOrderNoTxt.setText(mBean.getOrderNo());
        mCarNoTxt.setText(mBean.getCarNo());
        mAreaTxt.setText(mBean.getArea());
        mStartTimeTxt.setText(mBean.getStartTime());
        mEndTimeTxt.setText(mBean.getEndTime());
        // The fee goes through StringUtil.formatMoney; the other fields show exactly what the bean
        // returns.
        mFeeTxt.setText(StringUtil.formatMoney(mBean.getFee()));
    }

    /**
     * Callbacks for the two rows; each one runs just before the dialog cancels.
     */
    public interface ClickListener{
         void onCancel();
         void onOk();
    }


}
