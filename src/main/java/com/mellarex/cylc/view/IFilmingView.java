/*
 * View callbacks for a FilmingListBean list: setList replaces the items, appendList adds after
 * them, and onRefreshComplete ends refreshing.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.FilmingListBean;

import java.util.List;

public interface IFilmingView extends IBaseView {

    void setList(List<FilmingListBean> list);

    void appendList(List<FilmingListBean> list);

    void onRefreshComplete();
}
