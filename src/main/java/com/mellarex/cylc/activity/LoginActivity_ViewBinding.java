/*
 * Binds LoginActivity's views and click handlers to its layout. The constructor looks up each
 * required view by ID, assigns it to the activity's package-visible fields, and attaches a
 * debouncing click listener that forwards to the matching activity method. The five view fields
 * keep the clicked views so unbind can detach their listeners, and unbind clears everything and
 * may run only once.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Views that received click listeners, kept so unbind can remove those listeners.
     */
    private View view2131689642;
    private View view2131689857;
    private View view2131689860;
    private View view2131689862;
    private View view2131689861;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must be set before
        // binding; LoginActivity binds right after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the ID is absent, and this description names the field and
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
        target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
        view2131689642 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls
        // cancelKeyBoard once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelKeyBoard();
            }
        });
        target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
        target.mPhoneDeleteImg = Utils.findRequiredViewAsType(source, R.id.phone_delete_img, "field 'mPhoneDeleteImg'", ImageView.class);
        target.mPhoneLineView = Utils.findRequiredView(source, R.id.phone_line, "field 'mPhoneLineView'");
        target.mPhoneImg = Utils.findRequiredViewAsType(source, R.id.phone_img, "field 'mPhoneImg'", ImageView.class);
        target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'mCodeEdit'", EditText.class);
        target.mCodeDeleteImg = Utils.findRequiredViewAsType(source, R.id.code_delete_img, "field 'mCodeDeleteImg'", ImageView.class);
        target.mCodeLineView = Utils.findRequiredView(source, R.id.code_line, "field 'mCodeLineView'");
        target.mCodeImg = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'mCodeImg'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.send_code_txt, "field 'mSendCodeTxt' and method 'sendVerifyCode'");
        target.mSendCodeTxt = Utils.castView(view, R.id.send_code_txt, "field 'mSendCodeTxt'", TextView.class);
        view2131689857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendVerifyCode();
            }
        });

        view = Utils.findRequiredView(source, R.id.login_txt, "field 'mSubmitTxt' and method 'login'");
        target.mSubmitTxt = Utils.castView(view, R.id.login_txt, "field 'mSubmitTxt'", TextView.class);
        view2131689860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login();
            }
        });

        // The QQ and WeChat images have no activity field, so this listener field is the only
        // reference unbind has to them.
        view = Utils.findRequiredView(source, R.id.qq_img, "method 'QQLogin'");
        view2131689862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.QQLogin();
            }
        });

        view = Utils.findRequiredView(source, R.id.wechat_img, "method 'wechatLogin'");
        view2131689861 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.wechatLogin();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every bound view.
        target.mLayout = null;
        target.mPhoneEdit = null;
        target.mPhoneDeleteImg = null;
        target.mPhoneLineView = null;
        target.mPhoneImg = null;
        target.mCodeEdit = null;
        target.mCodeDeleteImg = null;
        target.mCodeLineView = null;
        target.mCodeImg = null;
        target.mSendCodeTxt = null;
        target.mSubmitTxt = null;

        // Listeners are removed through the saved views, since two of them cannot be reached
        // through activity fields.
        view2131689642.setOnClickListener(null);
        view2131689642 = null;
        view2131689857.setOnClickListener(null);
        view2131689857 = null;
        view2131689860.setOnClickListener(null);
        view2131689860 = null;
        view2131689862.setOnClickListener(null);
        view2131689862 = null;
        view2131689861.setOnClickListener(null);
        view2131689861 = null;
    }
}
