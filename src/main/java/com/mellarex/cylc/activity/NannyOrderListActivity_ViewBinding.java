/*
 * Wires the order list screen's views into NannyOrderListActivity fields and routes taps on its
 * four status tabs to hasPay, hasReceive, clear and refuse. The constructor finds each view by id.
 * It fetches each tab layout untyped and casts it separately, so the same view can both fill a
 * field and receive a click listener. The four view fields keep those tab views so that unbind can
 * detach their listeners. unbind nulls every field and listener, and throws if it runs a second
 * time.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;
import com.xulei.pulltorefresh.PullToRefreshListView;

public class NannyOrderListActivity_ViewBinding implements Unbinder {
    private NannyOrderListActivity target;

    /**
     * Kept only so unbind can remove the pay tab's listener; the next three fields do the same for
     * the receive, clear and refuse tabs.
     */
    private View view2131689910;
    private View view2131689913;
    private View view2131689916;
    private View view2131689919;

    @UiThread
    public NannyOrderListActivity_ViewBinding(NannyOrderListActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NannyOrderListActivity_ViewBinding(final NannyOrderListActivity target, View source) {
        this.target = target;

        target.mHasPayTxt = Utils.findRequiredViewAsType(source, R.id.hap_pay_txt, "field 'mHasPayTxt'", TextView.class);
        target.mHasPayImg = Utils.findRequiredViewAsType(source, R.id.has_pay_img, "field 'mHasPayImg'", ImageView.class);
        View view;
        // Finding and casting are split so the untyped view can be stored for unbind and also cast
        // into mHasPayLayout. A missing id or a wrong type throws with the description given here.
        view = Utils.findRequiredView(source, R.id.has_pay_layout, "field 'mHasPayLayout' and method 'hasPay'");
        target.mHasPayLayout = Utils.castView(view, R.id.has_pay_layout, "field 'mHasPayLayout'", RelativeLayout.class);
        view2131689910 = view;
        // The debouncing listener filters out rapid repeated taps before calling hasPay on the
        // captured target, so one quick double tap does not start two loads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hasPay();
            }
        });
        target.mHasReceiveTxt = Utils.findRequiredViewAsType(source, R.id.has_receive_txt, "field 'mHasReceiveTxt'", TextView.class);
        target.mHasReceiveImg = Utils.findRequiredViewAsType(source, R.id.has_receive_img, "field 'mHasReceiveImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.has_receive_layout, "field 'mHasReceiveLayout' and method 'hasReceive'");
        target.mHasReceiveLayout = Utils.castView(view, R.id.has_receive_layout, "field 'mHasReceiveLayout'", RelativeLayout.class);
        view2131689913 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hasReceive();
            }
        });
        target.mClearTxt = Utils.findRequiredViewAsType(source, R.id.clear_txt, "field 'mClearTxt'", TextView.class);
        target.mClearImg = Utils.findRequiredViewAsType(source, R.id.clear_img, "field 'mClearImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.clear_layout, "field 'mClearLayout' and method 'clear'");
        target.mClearLayout = Utils.castView(view, R.id.clear_layout, "field 'mClearLayout'", RelativeLayout.class);
        view2131689916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clear();
            }
        });
        target.mRefuseTxt = Utils.findRequiredViewAsType(source, R.id.refuse_txt, "field 'mRefuseTxt'", TextView.class);
        target.mRefuseImg = Utils.findRequiredViewAsType(source, R.id.refuse_img, "field 'mRefuseImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.refuse_layout, "field 'mRefuseLayout' and method 'refuse'");
        target.mRefuseLayout = Utils.castView(view, R.id.refuse_layout, "field 'mRefuseLayout'", RelativeLayout.class);
        view2131689919 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refuse();
            }
        });
        // The list view has no click binding, so no view field is kept for it.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NannyOrderListActivity target = this.target;
        // target is null only after an earlier unbind has finished.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHasPayTxt = null;
        target.mHasPayImg = null;
        target.mHasPayLayout = null;
        target.mHasReceiveTxt = null;
        target.mHasReceiveImg = null;
        target.mHasReceiveLayout = null;
        target.mClearTxt = null;
        target.mClearImg = null;
        target.mClearLayout = null;
        target.mRefuseTxt = null;
        target.mRefuseImg = null;
        target.mRefuseLayout = null;
        target.mListView = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the tab
        // views no longer reference it.
        view2131689910.setOnClickListener(null);
        view2131689910 = null;
        view2131689913.setOnClickListener(null);
        view2131689913 = null;
        view2131689916.setOnClickListener(null);
        view2131689916 = null;
        view2131689919.setOnClickListener(null);
        view2131689919 = null;
    }
}
