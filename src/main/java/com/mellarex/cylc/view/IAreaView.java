/*
 * View callbacks that fill a KeyValueBean list and signal that refreshing has finished.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.KeyValueBean;

import java.util.List;

public interface IAreaView extends IBaseView {

    void setList(List<KeyValueBean> list);

    void refreshComplete();
}
