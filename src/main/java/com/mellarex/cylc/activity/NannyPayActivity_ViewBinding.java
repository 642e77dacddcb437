/*
 * Binds NannyPayActivity's fields to views in its layout and routes clicks to its handler methods.
 * The constructor looks up each id under the source view (the window's decor view by default),
 * assigns the target's fields and attaches a click listener to each of the five clickable views.
 * unbind reverses this: it nulls the fields, detaches the listeners and throws if called a second
 * time.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class NannyPayActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null check there is what makes a second unbind fail.
     */
    private NannyPayActivity target;

    /**
     * References to the five views that received click listeners, kept so unbind can detach
     * exactly those listeners.
     */
    private View view2131689642;
    private View view2131689796;
    private View view2131689800;
    private View view2131689781;
    private View view2131689804;

    @UiThread
    public NannyPayActivity_ViewBinding(NannyPayActivity target) {
        // Binds from the decor view, so the layout must already be set; onCreate binds after
        // setContentView for this reason.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NannyPayActivity_ViewBinding(final NannyPayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string is used in that
        // error message.
        view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'cancelKeyBoard'");
        target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
        view2131689642 = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before an earlier click has
        // been handled, so a quick double tap runs cancelKeyBoard once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelKeyBoard();
            }
        });
        // The address block and the add-address prompt are bound separately, but both call
        // changeAddress.
        view = Utils.findRequiredView(source, R.id.address_layout, "field 'mAddressLayout' and method 'changeAddress'");
        target.mAddressLayout = Utils.castView(view, R.id.address_layout, "field 'mAddressLayout'", RelativeLayout.class);
        view2131689796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeAddress();
            }
        });
        // findRequiredViewAsType combines lookup and cast; views without listeners are not kept in
        // fields of this class.
        target.mPersonNameTxt = Utils.findRequiredViewAsType(source, R.id.person_name_txt, "field 'mPersonNameTxt'", TextView.class);
        target.mPersonPhoneTxt = Utils.findRequiredViewAsType(source, R.id.person_phone_txt, "field 'mPersonPhoneTxt'", TextView.class);
        target.mPersonAddressTxt = Utils.findRequiredViewAsType(source, R.id.person_address_txt, "field 'mPersonAddressTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_address_layout, "field 'mAddAddressLayout' and method 'changeAddress'");
        target.mAddAddressLayout = Utils.castView(view, R.id.add_address_layout, "field 'mAddAddressLayout'", RelativeLayout.class);
        view2131689800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeAddress();
            }
        });
        // Clicks on the time field open the date picker through selectTime.
        view = Utils.findRequiredView(source, R.id.time_edit, "field 'mTimeEdit' and method 'selectTime'");
        target.mTimeEdit = Utils.castView(view, R.id.time_edit, "field 'mTimeEdit'", EditText.class);
        view2131689781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectTime();
            }
        });
        target.mTimeDelete = Utils.findRequiredViewAsType(source, R.id.time_delete_img, "field 'mTimeDelete'", ImageView.class);
        target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", EditText.class);
        target.mContentDelete = Utils.findRequiredViewAsType(source, R.id.content_delete_img, "field 'mContentDelete'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pay_txt, "field 'mPayTxt' and method 'pay'");
        target.mPayTxt = Utils.castView(view, R.id.pay_txt, "field 'mPayTxt'", TextView.class);
        view2131689804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pay();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NannyPayActivity target = this.target;
        // Guards against a second unbind, since the fields below would already be cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayout = null;
        target.mAddressLayout = null;
        target.mPersonNameTxt = null;
        target.mPersonPhoneTxt = null;
        target.mPersonAddressTxt = null;
        target.mAddAddressLayout = null;
        target.mTimeEdit = null;
        target.mTimeDelete = null;
        target.mContentEdit = null;
        target.mContentDelete = null;
        target.mPayTxt = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // keeping it reachable after unbind.
        view2131689642.setOnClickListener(null);
        view2131689642 = null;
        view2131689796.setOnClickListener(null);
        view2131689796 = null;
        view2131689800.setOnClickListener(null);
        view2131689800 = null;
        view2131689781.setOnClickListener(null);
        view2131689781 = null;
        view2131689804.setOnClickListener(null);
        view2131689804 = null;
    }
}
