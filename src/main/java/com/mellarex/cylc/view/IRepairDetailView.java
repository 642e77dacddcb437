/*
 * View contract that fills its UI from a RepairDetailBean and reports successful cancel and
 * comment actions.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.RepairDetailBean;

public interface IRepairDetailView extends IBaseView {
    void initUI(RepairDetailBean bean);

    void cancelSuccess();

    void commentSuccess();
}
