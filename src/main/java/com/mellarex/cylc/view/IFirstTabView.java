/*
 * View callbacks that each set one kind of list, ShowNoticeListBean, NoticeListBean, StoreListBean
 * or AutoPicBean, through its own setter, plus onRefreshComplete; with separate setters, each list
 * can arrive on its own.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.AutoPicBean;
import com.mellarex.cylc.model.bean.NoticeListBean;
import com.mellarex.cylc.model.bean.ShowNoticeListBean;
import com.mellarex.cylc.model.bean.StoreListBean;

import java.util.List;

public interface IFirstTabView extends IBaseView {

    void setShownoticeList(List<ShowNoticeListBean> list);

    void setNoticeList(List<NoticeListBean> list);

    void setStoreList(List<StoreListBean> list);

    void setAutoPicList(List<AutoPicBean> list);

    void onRefreshComplete();
}
