/*
 * View callbacks that replace the shown RepairListBean list and signal that refreshing has
 * finished.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.RepairListBean;

import java.util.List;

public interface IComplaintsView extends IBaseView {

    void setList(List<RepairListBean> list);

    void onRefreshComplete();
}
