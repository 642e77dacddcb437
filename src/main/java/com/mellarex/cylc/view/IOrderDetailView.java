/*
 * Order view callbacks: five no-argument notices (beSureReceiveSuccess, backSuccess,
 * cancelSuccess, commentSuccess, paySuccess), plus Wx and Ali order creation delivering a WxBean
 * or an AliBean.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.WxBean;

public interface IOrderDetailView extends IBaseView {

    void beSureReceiveSuccess();

    void backSuccess();

    void cancelSuccess();

    void commentSuccess();

    void paySuccess();

    void createWxOrderSuccess(WxBean bean);

    void createAliOrderSuccess(AliBean bean);
}
