/*
 * Binds the detail screen's views to fields of NannyOrderDetailActivity through ButterKnife, and
 * clears those fields again. The one-argument constructor uses the window's decor view as the
 * search root and passes it to the two-argument constructor. That constructor looks up each id and
 * assigns the cast view to its field. unbind then nulls the same fields and can succeed only once.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class NannyOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind runs; a null value marks the binding as already cleared.
     */
    private NannyOrderDetailActivity target;

    @UiThread
    public NannyOrderDetailActivity_ViewBinding(NannyOrderDetailActivity target) {
        // The decor view lets lookups cover the whole window, so setContentView must have run
        // before this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NannyOrderDetailActivity_ViewBinding(NannyOrderDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has the wrong type, so a layout without goods_img stops binding at this line.
        target.mGoodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'mGoodsImg'", ImageView.class);
        target.mGoodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'mGoodsTitle'", TextView.class);
        target.mGoodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'mGoodsPrice'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.person_name_txt, "field 'mName'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.person_phone_txt, "field 'mPhone'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.person_address_txt, "field 'mAddress'", TextView.class);
        target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.order_no_txt, "field 'mOrderNo'", TextView.class);
        target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.order_time_txt, "field 'mCreateTime'", TextView.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.order_status_txt, "field 'mStatus'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.order_price_txt, "field 'mPrice'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'mTime'", TextView.class);
        target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price_txt, "field 'mTotalPrice'", TextView.class);
        target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn1_txt, "field 'mBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NannyOrderDetailActivity target = this.target;
        // A second call reaches this throw because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views go with their layout while the activity object itself
        // may live on.
        target.mGoodsImg = null;
        target.mGoodsTitle = null;
        target.mGoodsPrice = null;
        target.mName = null;
        target.mPhone = null;
        target.mAddress = null;
        target.mOrderNo = null;
        target.mCreateTime = null;
        target.mStatus = null;
        target.mPrice = null;
        target.mTime = null;
        target.mTotalPrice = null;
        target.mBtn = null;
    }
}
