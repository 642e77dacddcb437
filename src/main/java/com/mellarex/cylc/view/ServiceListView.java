/*
 * View contract that receives ServiceListBean lists through requestsuccess and a signal when
 * refreshing completes.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.ServiceListBean;

import java.util.List;

public interface ServiceListView extends IBaseView{
    void requestsuccess(List<ServiceListBean> list);
    void onRefreshComplete();
}
