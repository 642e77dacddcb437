/*
 * Binds ExpressListActivity's views and two click handlers by resource id, and later tears them
 * down. A constructor looks up each view under a root view and stores it in the activity's field.
 * It also wires the two layouts to notTake and hasTake. unbind then nulls every field and detaches
 * both listeners. The activity's fields are usable only after binding, and unbind may run only
 * once per binding.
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

public class ExpressListActivity_ViewBinding implements Unbinder {
  private ExpressListActivity target;

  private View view2131689783;

  private View view2131689786;

  @UiThread
  public ExpressListActivity_ViewBinding(ExpressListActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressListActivity_ViewBinding(final ExpressListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // and the quoted field name goes into the error message.
    target.mNotTakeTxt = Utils.findRequiredViewAsType(source, R.id.not_take_txt, "field 'mNotTakeTxt'", TextView.class);
    target.mNotTakeImg = Utils.findRequiredViewAsType(source, R.id.not_take_img, "field 'mNotTakeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.not_take_layout, "field 'mNotTakeLayout' and method 'notTake'");
    target.mNotTakeLayout = Utils.castView(view, R.id.not_take_layout, "field 'mNotTakeLayout'", RelativeLayout.class);
    // The clickable layouts are kept in fields so unbind can remove their listeners; each listener
    // captures target, so leaving it attached would keep the activity reachable from its views.
    view2131689783 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a fast double tap does not
    // call notTake twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notTake();
      }
    });
    target.mHasTakeTxt = Utils.findRequiredViewAsType(source, R.id.has_take_txt, "field 'mHasTakeTxt'", TextView.class);
    target.mHasTakeImg = Utils.findRequiredViewAsType(source, R.id.has_take_img, "field 'mHasTakeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.has_take_layout, "field 'mHasTakeLayout' and method 'hasTake'");
    target.mHasTakeLayout = Utils.castView(view, R.id.has_take_layout, "field 'mHasTakeLayout'", RelativeLayout.class);
    view2131689786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hasTake();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.mNotTakeTxt = null;
    target.mNotTakeImg = null;
    target.mNotTakeLayout = null;
    target.mHasTakeTxt = null;
    target.mHasTakeImg = null;
    target.mHasTakeLayout = null;
    target.mListView = null;

    view2131689783.setOnClickListener(null);
    view2131689783 = null;
    view2131689786.setOnClickListener(null);
    view2131689786 = null;
  }
}
