/*
 * View callbacks where initAutoPic takes an AutoPicBean list, setList replaces and appendList
 * extends a CommunityDetailBean list, and NoInfromation and onRefreshComplete take no arguments.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.AutoPicBean;
import com.mellarex.cylc.model.bean.CommunityDetailBean;

import java.util.List;

public interface ICommunityListView extends IBaseView {
    void initAutoPic(List<AutoPicBean> list);
    void appendList(List<CommunityDetailBean> list);
    void NoInfromation();
    void setList(List<CommunityDetailBean> list);
    void onRefreshComplete();
}
