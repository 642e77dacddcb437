/*
 * View contract that takes RepairListBean lists and a signal when refreshing has completed.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.RepairListBean;

import java.util.List;

public interface IRepairListView extends IBaseView {
    void setList(List<RepairListBean> list);

    void onRefreshComplete();
}
