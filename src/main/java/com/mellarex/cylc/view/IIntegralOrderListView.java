/*
 * View callbacks that replace the shown IntegralOrderListBean list and signal that refreshing has
 * finished.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.IntegralOrderListBean;

import java.util.List;

public interface IIntegralOrderListView extends IBaseView {

    void setList(List<IntegralOrderListBean> list);

    void onRefreshComplete();
}
