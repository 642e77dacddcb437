/*
 * View contract that receives ServiceBean lists on success and a call to cancel refreshing.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.ServiceBean;

import java.util.List;

public interface IPropertyView extends IBaseView {

    void onSuccess(List<ServiceBean> list);

    void cancelRefresh();
}
