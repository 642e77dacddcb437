/*
 * Holds an IIntegerGoodsView but makes no requests. clear() is empty because no model exists to
 * cancel.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.view.IIntegerGoodsView;

public class IntegralGoodsPresenter implements IBasePresenter {

    private IIntegerGoodsView mView;

    public IntegralGoodsPresenter(IIntegerGoodsView mView) {
        this.mView = mView;
    }

    @Override
    public void clear() {

    }
}
