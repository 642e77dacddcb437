/*
 * View callbacks where region and room requests each deliver a KeyValueBean list and
 * requestInfoSuccess passes an int type.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.KeyValueBean;
import com.mellarex.cylc.model.bean.WxBean;

import java.util.List;

public interface IMountPublishView extends IBaseView {

    void requestRegionSuccess(List<KeyValueBean> data);

    void requestRoomSuccess(List<KeyValueBean> data);

    void requestInfoSuccess(int type);

    /**
     * Normal order creation yields only an order_code string, while the Wx and Ali variants below
     * yield whole beans.
     */
    void createNormalOrderSuccess(String order_code);

    void createWxOrderSuccess(WxBean bean);

    void createAliOrderSuccess(AliBean bean);
}
