/*
 * View contract with the same shape as IPropertyView: ServiceBean lists on success and refresh
 * cancellation.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.ServiceBean;

import java.util.List;

public interface ISunView extends IBaseView {
    void onSuccess(List<ServiceBean> list);

    void cancelRefresh();
}
