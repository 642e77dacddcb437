/*
 * Keeps a reference to its view but makes no requests; clear does nothing.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.view.IConstantDetailView;

public class ConstantDetailPresenter implements IBasePresenter {

    private IConstantDetailView mView;

    public ConstantDetailPresenter(IConstantDetailView view) {
        mView = view;
    }

    @Override
    public void clear() {

    }
}
