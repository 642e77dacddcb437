/*
 * View callbacks for a NoticeListBean list: setList replaces the items, appendList adds after
 * them, and onRefreshComplete ends refreshing.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.NoticeListBean;

import java.util.List;

/**
 * 小区公告  通知
 */
public interface INoticeListView extends IBaseView {

    void setList(List<NoticeListBean> list);

    void appendList(List<NoticeListBean> list);

    void onRefreshComplete();
}
