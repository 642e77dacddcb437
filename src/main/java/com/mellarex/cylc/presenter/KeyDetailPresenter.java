/*
 * Stores an IKeyDetailView and does no work: there is no model, and clear() is empty because no
 * request can be pending.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.view.IKeyDetailView;

public class KeyDetailPresenter implements IBasePresenter {

    private IKeyDetailView mView;

    public KeyDetailPresenter(IKeyDetailView mView) {
        this.mView = mView;
    }

    @Override
    public void clear() {

    }
}
