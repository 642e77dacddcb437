/*
 * View callbacks for a NannyOrderListBean list: setList replaces the items, appendList adds after
 * them, and onRefreshComplete ends refreshing.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.NannyOrderListBean;

import java.util.List;

public interface INannyOrderListView extends IBaseView {

    void setList(List<NannyOrderListBean> list);

    void appendList(List<NannyOrderListBean> list);

    void onRefreshComplete();
}
