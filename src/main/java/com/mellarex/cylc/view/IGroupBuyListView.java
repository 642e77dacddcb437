/*
 * View callbacks that replace the shown GroupBuyListBean list and signal that refreshing has
 * finished.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.GroupBuyListBean;

import java.util.List;

public interface IGroupBuyListView extends IBaseView {

    void setList(List<GroupBuyListBean> list);

    void onRefreshComplete();
}
