/*
 * View callbacks for a NoticeBulletin list: setList replaces the shown items, appendList adds
 * items after the current ones, and onRefreshComplete ends refreshing.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.NoticeBulletin;

import java.util.List;

/**
 * 小区公告列表
 */
public interface IAnnouncementListView extends IBaseView {

    void setList(List<NoticeBulletin> list);

    void appendList(List<NoticeBulletin> list);

    void onRefreshComplete();
}
