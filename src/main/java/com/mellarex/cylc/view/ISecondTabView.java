/*
 * View contract for a tab that shows CommunityListBean items, set whole or appended, and
 * AutoPicBean pictures, with NoInfromation and refresh-complete callbacks.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.AutoPicBean;
import com.mellarex.cylc.model.bean.CommunityListBean;

import java.util.List;

public interface ISecondTabView extends IBaseView {
    void setList(List<CommunityListBean> list);

    void NoInfromation();

    void appendList(List<CommunityListBean> list);

    void onRefreshComplete();

    void initAutoPic(List<AutoPicBean> list);
}
