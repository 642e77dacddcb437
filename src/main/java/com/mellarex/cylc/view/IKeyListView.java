/*
 * View callbacks that set a KeyListBean list, pass a single KeyListBean to setKeyDetail, and
 * signal that refreshing has finished.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.KeyListBean;

import java.util.List;

public interface IKeyListView extends IBaseView {

    void setKeyList(List<KeyListBean> list);

    void onRefreshComplete();

    void setKeyDetail(KeyListBean bean);
}
