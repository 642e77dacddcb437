/*
 * Binds ServiceWebActivity's WebView field and routes clicks on the serviceweb_tv view to
 * target.apply(). A debouncing listener collapses rapid repeated taps into one. The clicked view
 * is kept so unbind can detach its listener along with clearing the WebView reference.
 */
package com.mellarex.cylc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellarex.cylc.R;

public class ServiceWebActivity_ViewBinding implements Unbinder {
  private ServiceWebActivity target;

  private View serviceWebTv;

  @UiThread
  public ServiceWebActivity_ViewBinding(ServiceWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceWebActivity_ViewBinding(final ServiceWebActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.service_web, "field 'mWebView'", WebView.class);
    // The quoted text names the apply method in the error thrown when the view is missing.
    View view = Utils.findRequiredView(source, R.id.serviceweb_tv, "method 'apply'");
    serviceWebTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // Removing the listener drops its reference to the activity, whose captured target would
    // otherwise stay reachable from the view.
    serviceWebTv.setOnClickListener(null);
    serviceWebTv = null;
  }
}
