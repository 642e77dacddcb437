/*
 * View contract with the same shape as IProvinceView: a KeyValueBean list plus refresh completion.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.KeyValueBean;

import java.util.List;

public interface IRegionView extends IBaseView{
    void setList(List<KeyValueBean> list);

    void refreshComplete();
}
