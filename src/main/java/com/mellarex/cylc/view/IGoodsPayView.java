/*
 * View callbacks for payment: setAddress supplies an AddressListBean, the Wx and Ali order
 * callbacks receive a WxBean or an AliBean, and paySuccess takes no argument.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.AddressListBean;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.WxBean;

public interface IGoodsPayView extends IBaseView {

    void setAddress(AddressListBean addressListBean);

    void createWxOrderSuccess(WxBean bean);

    void paySuccess();

    void createAliOrderSuccess(AliBean bean);
}
