/*
 * View callbacks that set a banner list of AutoPicBean and a list of IntegralGoodsBean, with
 * separate refreshSuccess and onRefreshComplete signals.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.AutoPicBean;
import com.mellarex.cylc.model.bean.IntegralGoodsBean;

import java.util.List;

public interface IIntegralView extends IBaseView {

    void setBanner(List<AutoPicBean> list);

    void refreshSuccess();

    void setList(List<IntegralGoodsBean> list);

    void onRefreshComplete();
}
