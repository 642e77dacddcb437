/*
 * Presenter with no model or view, so clear has nothing to release.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;

/**
 * 我的服务
 */

public class MyServicePresenter implements IBasePresenter {

    @Override
    public void clear() {
    }
}
