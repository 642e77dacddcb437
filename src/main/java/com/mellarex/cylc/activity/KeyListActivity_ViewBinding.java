/*
 * Connects KeyListActivity's annotated fields and its two click handlers to views, and undoes that
 * wiring in unbind. The two-argument constructor looks up each view under source, failing if one
 * is missing or has the wrong type, and keeps the two clickable views so unbind can detach their
 * listeners. One instance serves one bind/unbind cycle; a second unbind throws.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;
import com.xulei.pulltorefresh.PullToRefreshScrollView;

public class KeyListActivity_ViewBinding implements Unbinder{

    private KeyListActivity target;
    private View barSetImgView;
    private View shareLayoutView;

    @UiThread
    public KeyListActivity_ViewBinding(KeyListActivity target) {
        // Binding to the activity looks views up under its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KeyListActivity_ViewBinding(final KeyListActivity target, View source) {
        this.target = target;

        // Each field lookup throws if the id is missing under source or the view is not of the
        // requested class.
        target.mEmptyImg = Utils.findRequiredViewAsType(source,R.id.empty_img,"field 'mEmptyImg'",ImageView.class);
        target.mKeyListTotalLayout = Utils.findRequiredViewAsType(source,R.id.key_list_total_layout,"field 'mKeyListTotalLayout'",LinearLayout.class);
        target.mKeyDetailTotalLayout = Utils.findRequiredViewAsType(source,R.id.key_detail_total_layout,"field 'mKeyDetailTotalLayout'",RelativeLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source,R.id.scroll_view,"field 'mScrollView'",PullToRefreshScrollView.class);
        target.mKeyListLayout = Utils.findRequiredViewAsType(source,R.id.key_list_layout,"field 'mKeyListLayout'",LinearLayout.class);
        target.mKeyDetailNameTxt = Utils.findRequiredViewAsType(source,R.id.key_detail_name_txt,"field 'mKeyDetailNameTxt'",TextView.class);
        target.mKeyDetailImg = Utils.findRequiredViewAsType(source,R.id.key_detail_img,"field 'mKeyDetailImg'",ImageView.class);

        barSetImgView = Utils.findRequiredView(source, R.id.bar_set_img, "method 'requestKey'");
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap on the title icon starts
        // KeyRequestActivity once.
        barSetImgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.requestKey();
            }
        });

        shareLayoutView = Utils.findRequiredView(source, R.id.share_layout, "method 'share'");
        // The share area calls share, which opens the date picker.
        shareLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        KeyListActivity target = this.target;
        if (target == null){
            // Guards against a second unbind, since target is cleared below.
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target makes any later unbind fail at the guard above.
        this.target = null;

        target.mEmptyImg = null;
        target.mKeyListTotalLayout = null;
        target.mKeyDetailTotalLayout = null;
        target.mScrollView = null;
        target.mKeyListLayout = null;
        target.mKeyDetailNameTxt = null;
        target.mKeyDetailImg = null;

        // The anonymous listeners hold target, so detaching them releases the activity from these
        // views.
        barSetImgView.setOnClickListener(null);
        barSetImgView = null;
        shareLayoutView.setOnClickListener(null);
        shareLayoutView = null;
    }
}
