/*
 * View callbacks for payment: submitSuccess gets a boxed Integer id, which Java allows to be null,
 * the Wx and Ali order callbacks get a WxBean or an AliBean, and paySuccess takes nothing.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.WxBean;

public interface IIntegralPayView extends IBaseView {

    void paySuccess();

    void createWxOrderSuccess(WxBean bean);

    void createAliOrderSuccess(AliBean bean);

    void submitSuccess(Integer id);
}
