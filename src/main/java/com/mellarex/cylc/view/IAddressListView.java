/*
 * View callbacks for an address list that replace its AddressListBean items, report a successful
 * delete, and end a refresh.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.AddressListBean;

import java.util.List;

public interface IAddressListView extends IBaseView {

    void deleteSuccess();

    void setList(List<AddressListBean> list);

    void onRefreshComplete();
}
