/*
 * Shows a two-tab screen titled 楼管 in which both tabs share one container, fragment_layout, and
 * swap a SpikeFragment and a ConstantFragment in and out of it. onCreate binds the views and then
 * calls showMessages, so the first tab is selected on start. Both click handlers go through show,
 * which replaces the container's content and recolours the two tab labels. Each fragment is
 * created on first use and kept in its field, so returning to a tab reuses the same instance.
 */
package com.mellarex.cylc.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellarex.cylc.R;
import com.mellarex.cylc.base.BaseActivity;
import com.mellarex.cylc.fragment.ConstantFragment;
import com.mellarex.cylc.fragment.SpikeFragment;
import com.mellarex.cylc.presenter.BuildingMasterPresenter;
import com.mellarex.cylc.view.IBuildingMasterView;

/**
 * 楼管: opened once the chat login has succeeded; two tabs, the chat list (SpikeFragment) and the
 * building's housekeepers (ConstantFragment).
 */
public class BuildingMasterActivity extends BaseActivity<BuildingMasterPresenter, IBuildingMasterView> implements IBuildingMasterView {

    @BindView(R.id.msg_txt)
    TextView mMsgTxt;
    @BindView(R.id.constant_txt)
    TextView mConstantTxt;

    private Fragment mSpikeFragment;
    private Fragment mConstantFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_master);
        ButterKnife.bind(this);
        initTitleBar("楼管");
        // Runs after ButterKnife.bind, so mMsgTxt and mConstantTxt are set before show recolours
        // them.
        showMessages();
    }

    @OnClick(R.id.msg_layout)
    public void showMessages() {
        if (mSpikeFragment == null) {
            mSpikeFragment = new SpikeFragment();
        }
        show(mSpikeFragment, mMsgTxt, mConstantTxt);
    }

    @OnClick(R.id.constant_layout)
    public void showHousekeepers() {
        if (mConstantFragment == null) {
            mConstantFragment = new ConstantFragment();
        }
        show(mConstantFragment, mConstantTxt, mMsgTxt);
    }

    /**
     * Uses replace rather than add, so only one tab's fragment sits in the container at a time.
     * The selected label gets color_theme and the other gets color_txt_2, which is why the two
     * callers pass the labels in opposite order.
     */
    private void show(Fragment fragment, TextView selected, TextView other) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, fragment).commit();
        selected.setTextColor(getResources().getColor(R.color.color_theme));
        other.setTextColor(getResources().getColor(R.color.color_txt_2));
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
