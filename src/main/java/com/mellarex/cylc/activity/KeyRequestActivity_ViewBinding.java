/*
 * Connects KeyRequestActivity's annotated fields and its two click handlers to views, and undoes
 * that wiring in unbind. The root layout and the submit view each serve as both a field and a
 * click source, so each is looked up once, cast to its field type, and kept so unbind can detach
 * its listener. Missing views or views of the wrong type make the constructor throw.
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

public class KeyRequestActivity_ViewBinding implements Unbinder {

    private KeyRequestActivity target;
    private View layoutView;
    private View submitView;

    @UiThread
    public KeyRequestActivity_ViewBinding(KeyRequestActivity target) {
        // Binding to the activity looks views up under its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KeyRequestActivity_ViewBinding(final KeyRequestActivity target, View source) {
        this.target = target;

        // A single lookup serves both the mLayout field and the cancelKeyBoard click; castView
        // then checks that it is a LinearLayout.
        View view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
        target.mLayout = Utils.castView(view,R.id.layout,"field 'mLayout'",LinearLayout.class);
        layoutView = view;
        layoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelKeyBoard();
            }
        });

        target.mNameEdit = Utils.findRequiredViewAsType(source,R.id.name_edit,"field 'mNameEdit'",EditText.class);
        target.mNameDeleteImg = Utils.findRequiredViewAsType(source,R.id.name_delete_img,"field 'mNameDeleteImg'",ImageView.class);
        target.mPhoneEdit = Utils.findRequiredViewAsType(source,R.id.phone_edit,"field 'mPhoneEdit'",EditText.class);
        target.mPhoneDeleteImg = Utils.findRequiredViewAsType(source,R.id.phone_delete_img,"field 'mPhoneDeleteImg'",ImageView.class);

        // The view variable is reused for submit, which is likewise both the mSubmitTxt field and
        // the submit click target.
        view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmitTxt' and method 'submit'");
        target.mSubmitTxt = Utils.castView(view,R.id.submit,"field 'mSubmitTxt'",TextView.class);
        submitView = view;
        // Debouncing drops rapid repeat taps, and submit checks the fields again before reaching
        // the presenter.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KeyRequestActivity target = this.target;
        if (target == null){
            // A second unbind throws, since target is cleared right after this check.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mLayout = null;
        target.mNameEdit = null;
        target.mNameDeleteImg = null;
        target.mPhoneEdit = null;
        target.mPhoneDeleteImg = null;
        target.mSubmitTxt = null;

        // The listeners capture target, so setting them to null releases the activity from the
        // views.
        layoutView.setOnClickListener(null);
        layoutView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
