package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;

/**
 * 楼锁管界面的P层
 */

public class BuildingMasterPresenter implements IBasePresenter {

    /**
     * Holds no view or model, so clear has nothing to cancel.
     */
    public BuildingMasterPresenter() {
    }


    @Override
    public void clear() {

    }
}
