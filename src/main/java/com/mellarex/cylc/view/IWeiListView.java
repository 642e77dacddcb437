/*
 * View contract that takes WeiListBean lists and is told when refreshing starts and when it
 * completes.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.WeiListBean;

import java.util.List;

public interface IWeiListView extends IBaseView {
    void setList(List<WeiListBean> list);

    void onRefreshComplete();

    void onRefreshStart();
}
