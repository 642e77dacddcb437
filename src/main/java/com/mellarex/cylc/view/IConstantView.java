/*
 * View callbacks that signal when a refresh starts and completes, and replace the shown
 * ConstantBean list.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.ConstantBean;

import java.util.List;

public interface IConstantView extends IBaseView {

    void onStartRefresh();

    void setList(List<ConstantBean> list);

    void onCompleteRefresh();
}
