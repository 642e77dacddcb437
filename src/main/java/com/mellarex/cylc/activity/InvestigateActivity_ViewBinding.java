/*
 * Binds InvestigateActivity's layout, empty image, title container and submit text from a root
 * view, and routes clicks on the submit text to submit(). unbind() nulls those fields and detaches
 * the listener, and may run only once.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class InvestigateActivity_ViewBinding implements Unbinder {
  private InvestigateActivity target;

  private View submitTxtView;

  @UiThread
  public InvestigateActivity_ViewBinding(InvestigateActivity target) {
    // Binds against the window's decor view, so it must run after setContentView has attached the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestigateActivity_ViewBinding(final InvestigateActivity target, View source) {
    this.target = target;

    target.mBaseLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mBaseLayout'", LinearLayout.class);
    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'mEmptyImg'", ImageView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    View view;
    // A required lookup throws if the layout lacks this id. The same view serves as both the
    // mSubmitTxt field and the click target.
    view = Utils.findRequiredView(source, R.id.submit_txt, "field 'mSubmitTxt' and method 'submit'");
    target.mSubmitTxt = Utils.castView(view, R.id.submit_txt, "field 'mSubmitTxt'", TextView.class);
    submitTxtView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so rapid taps do not
    // call submit() repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestigateActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseLayout = null;
    target.mEmptyImg = null;
    target.mTitleLayout = null;
    target.mSubmitTxt = null;

    // Detaching the listener stops the view from keeping a reference to the activity through the
    // anonymous listener.
    submitTxtView.setOnClickListener(null);
    submitTxtView = null;
  }
}
