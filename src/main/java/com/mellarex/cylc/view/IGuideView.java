/*
 * View callbacks where initAutoPic takes an AutoPicBean list, setList replaces and appendList
 * extends a CommunityListBean list, and NoInfromation and onRefreshComplete take no arguments.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.AutoPicBean;
import com.mellarex.cylc.model.bean.CommunityListBean;

import java.util.List;

public interface IGuideView extends IBaseView {
    void initAutoPic(List<AutoPicBean> list);
    void appendList(List<CommunityListBean> list);
    void NoInfromation();
    void setList(List<CommunityListBean> list);
    void onRefreshComplete();
}
