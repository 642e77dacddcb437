/*
 * A presenter with no view, model or request, so clear has nothing to release.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;

public class ServiceDetailPresenter implements IBasePresenter {

    public ServiceDetailPresenter() {

    }

    @Override
    public void clear() {

    }
}
