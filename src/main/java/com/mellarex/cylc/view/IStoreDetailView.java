/*
 * View contract with one callback that delivers GoodsTypeBean lists once a request succeeds.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.GoodsTypeBean;

import java.util.List;

public interface IStoreDetailView extends IBaseView {
    void requestInfoSuccess(List<GoodsTypeBean> list);
}
