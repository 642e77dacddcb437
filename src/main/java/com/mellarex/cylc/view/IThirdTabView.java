/*
 * View contract that takes KeyListBean lists, a single KeyListBean detail and a refresh-complete
 * signal.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.KeyListBean;

import java.util.List;

public interface IThirdTabView extends IBaseView {
    void setKeyList(List<KeyListBean> list);

    void onRefreshComplete();

    void setKeyDetail(KeyListBean bean);
}
