/*
 * Keeps a reference to its view but makes no requests; clear does nothing.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.view.IExpressDetailView;

public class ExpressDetailPresenter implements IBasePresenter {

    private IExpressDetailView mView;

    public ExpressDetailPresenter(IExpressDetailView view) {
        mView = view;
    }

    @Override
    public void clear() {

    }
}
