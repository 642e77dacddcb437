/*
 * View callbacks that replace the shown CarListBean list and signal that refreshing has finished.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.CarListBean;

import java.util.List;

public interface ICarListView extends IBaseView {

    void setList(List<CarListBean> list);

    void onRefreshComplete();
}
