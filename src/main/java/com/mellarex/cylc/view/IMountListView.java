/*
 * View callbacks that replace the shown MountListBean list and signal that refreshing has
 * finished.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.MountListBean;

import java.util.List;

public interface IMountListView extends IBaseView {

    void setList(List<MountListBean> list);

    void onRefreshComplete();
}
