/*
 * View contract that builds its UI from a WeiDetailBean and receives WxBean or AliBean order
 * results plus a payment-success signal.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.WeiDetailBean;
import com.mellarex.cylc.model.bean.WxBean;

public interface IWeiDetailView extends IBaseView {
    void initUI(WeiDetailBean bean);

    void createWxOrderSuccess(WxBean bean);

    void createAliOrderSuccess(AliBean bean);

    void paySuccess();
}
