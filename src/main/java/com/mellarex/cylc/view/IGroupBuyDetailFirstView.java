/*
 * View callbacks that fill the UI from a GroupBuyDetailFirstBean and a pager from a list of
 * strings.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.GroupBuyDetailFirstBean;

import java.util.List;

public interface IGroupBuyDetailFirstView extends IBaseView {

    void initUI(GroupBuyDetailFirstBean data);

    void initViewPager(List<String> list);
}
