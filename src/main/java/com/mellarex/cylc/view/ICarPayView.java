/*
 * View callbacks for car payment: a general order callback and separate Wx and Ali ones each
 * receive a CarPayOrderBean, while paySuccess takes no argument.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.CarPayOrderBean;

public interface ICarPayView extends IBaseView {

    void createOrderSuccess(CarPayOrderBean bean);

    void paySuccess();

    void createWxOrderSuccess(CarPayOrderBean bean);

    void createAliOrderSuccess(CarPayOrderBean bean);
}
