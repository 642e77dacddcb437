/*
 * View callbacks for payment: Wx order creation hands over a WxBean, Ali order creation an
 * AliBean, and paySuccess takes no argument.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.WxBean;

public interface IGroupBuyDetailSecondView extends IBaseView {

    void createWxOrderSuccess(WxBean bean);

    void paySuccess();

    void createAliOrderSuccess(AliBean bean);
}
