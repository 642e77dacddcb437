/*
 * Holds the view it is created with but never calls it and starts no requests, so clear has
 * nothing to cancel.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.view.IServiceWebView;

/**
 * 描述：服务页面
 */
public class ServiceWebPresenter implements IBasePresenter {
    private IServiceWebView mView;

    public ServiceWebPresenter(IServiceWebView view) {
        mView = view;
    }

    @Override
    public void clear() {

    }
}
