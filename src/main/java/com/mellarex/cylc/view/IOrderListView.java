/*
 * View contract extending IBaseView that takes OrderListBean lists and is told when refreshing
 * starts and ends.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.OrderListBean;

import java.util.List;

public interface IOrderListView extends IBaseView {
    void setList(List<OrderListBean> list);

    void onRefreshComplete();

    void onRefreshStart();
}
