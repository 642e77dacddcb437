/*
 * View callbacks for payment: Wx order creation hands over a WxBean, Ali order creation an
 * AliBean, and paySuccess takes nothing.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.WxBean;

public interface INannyPayView extends IBaseView {

    void paySuccess();

    void createWxOrderSuccess(WxBean bean);

    void createAliOrderSuccess(AliBean bean);
}
