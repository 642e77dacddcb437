/*
 * View callback setListView, which receives a GroupBuyListBean list for the implementer.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.GroupBuyListBean;

import java.util.List;

public interface IGroupBuyView extends IBaseView {

    void setListView(List<GroupBuyListBean> list);
}
