/*
 * View contract that takes StoreListBean lists and a signal when refreshing has completed.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.StoreListBean;

import java.util.List;

public interface IStoreListView extends IBaseView {
    void setList(List<StoreListBean> list);

    void onRefreshComplete();
}
