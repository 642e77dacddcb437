/*
 * View contract that takes RegionListBean data, a refresh-complete signal and notice that changing
 * the region succeeded.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.RegionListBean;

import java.util.List;

public interface IRegionListView extends IBaseView {
    void setList(List<RegionListBean> data);

    void onRefreshComplete();

    void changeRegionSuccess();
}
