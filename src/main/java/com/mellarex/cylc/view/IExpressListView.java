/*
 * View callbacks that signal when a refresh starts and completes, and replace the shown
 * ExpressDetailBean list.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.ExpressDetailBean;

import java.util.List;

public interface IExpressListView extends IBaseView {

    void setList(List<ExpressDetailBean> list);

    void onRefreshStart();

    void onRefreshComplete();
}
