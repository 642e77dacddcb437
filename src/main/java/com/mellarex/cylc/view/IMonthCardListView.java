/*
 * View callbacks that replace a MonthCardListBean list and end refreshing, plus payment callbacks:
 * Wx and Ali order creation deliver a WxBean or an AliBean, and onPaySuccess takes nothing.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.MonthCardListBean;
import com.mellarex.cylc.model.bean.WxBean;

import java.util.List;

public interface IMonthCardListView extends IBaseView {

    void setList(List<MonthCardListBean> list);

    void onRefreshComplete();

    void createWxOrderSuccess(WxBean bean);

    void createAliOrderSuccess(AliBean bean);

    void onPaySuccess();

}
