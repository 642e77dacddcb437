/*
 * View contract that takes MyStoreBean lists and is told when refreshing has completed.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.MyStoreBean;

import java.util.List;

public interface IRequestStoreListView extends IBaseView {
    void setList(List<MyStoreBean> list);

    void onRefreshComplete();
}
