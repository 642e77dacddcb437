/*
 * View callback initFirth, which receives a list of GroupBuyDetailBean items.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.GroupBuyDetailBean;

import java.util.List;

public interface IGroupBuyDetailThirdView extends IBaseView {

    void initFirth(List<GroupBuyDetailBean> list);
}
