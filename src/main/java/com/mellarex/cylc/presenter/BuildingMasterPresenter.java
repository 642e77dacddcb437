package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.view.IBuildingMasterView;

/**
 * 楼锁管界面的P层
 */

public class BuildingMasterPresenter implements IBasePresenter {

    /**
     * Keeps no view or model, so clear has nothing to cancel; the view is taken because BaseActivity
     * builds presenters from a (view) constructor.
     */
    public BuildingMasterPresenter(IBuildingMasterView view) {
    }


    @Override
    public void clear() {

    }
}
