/*
 * View callbacks that replace the shown list of CallPhoneBean entries and signal that refreshing
 * has finished.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.CallPhoneBean;

import java.util.List;

public interface ICallPhoneView extends IBaseView {

    void setList(List<CallPhoneBean> list);

    void onRefreshComplete();
}
