/*
 * View contract that takes SecondGoodsListBean lists and a signal once refreshing has completed.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.SecondGoodsListBean;

import java.util.List;

public interface ISecondGoodsListView extends IBaseView {
    void setList(List<SecondGoodsListBean> list);

    void onRefreshComplete();
}
