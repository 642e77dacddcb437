/*
 * View callbacks where setList replaces and appendList extends a NeighborListBean list,
 * initAutoPic takes an AutoPicBean list, and onRefreshComplete ends refreshing.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.AutoPicBean;
import com.mellarex.cylc.model.bean.NeighborListBean;

import java.util.List;

public interface IFourthTabView extends IBaseView {

    void initAutoPic(List<AutoPicBean> list);

    void setList(List<NeighborListBean> list);

    void appendList(List<NeighborListBean> list);

    void onRefreshComplete();
}
