/*
 * View callback datasuccess, which hands the implementer one DatarepairitemBean.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.DatarepairitemBean;

public interface IAppraisalView extends IBaseView {
    void datasuccess(DatarepairitemBean datarepairitemBean);

}
