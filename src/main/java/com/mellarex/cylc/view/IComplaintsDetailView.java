/*
 * View callbacks that render one RepairDetailBean and report successful comment and cancel
 * actions.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.RepairDetailBean;

public interface IComplaintsDetailView extends IBaseView {

    void initUI(RepairDetailBean bean);

    void commentSuccess();

    void cancelSuccess();
}
