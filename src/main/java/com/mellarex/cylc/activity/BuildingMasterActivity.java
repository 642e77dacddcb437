package com.mellarex.cylc.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.fragment.SpikeFragment;
import com.mellarex.cylc.presenter.BuildingMasterPresenter;
import com.mellarex.cylc.view.IBuildingMasterView;

/**
 * 楼管: opened once the chat login has succeeded; it holds the chat list (SpikeFragment).
 * BuildingMasterPresenter has no (view) constructor, so mPresenter stays null here; nothing calls it.
 */
public class BuildingMasterActivity extends BaseActivity<BuildingMasterPresenter, IBuildingMasterView> implements IBuildingMasterView {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_master);
        initTitleBar("楼管");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_layout, new SpikeFragment()).commit();
        }
    }

    @Override
    protected Class<BuildingMasterPresenter> getPresenterClass() {
        return BuildingMasterPresenter.class;
    }

    @Override
    protected Class<IBuildingMasterView> getViewClass() {
        return IBuildingMasterView.class;
    }
}
