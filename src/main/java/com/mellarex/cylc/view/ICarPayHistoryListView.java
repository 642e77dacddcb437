/*
 * View callbacks that replace the shown CarPayHistoryListBean list and signal that refreshing has
 * finished.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.CarPayHistoryListBean;

import java.util.List;

public interface ICarPayHistoryListView extends IBaseView {

    void setList(List<CarPayHistoryListBean> list);

    void onRefreshComplete();
}
