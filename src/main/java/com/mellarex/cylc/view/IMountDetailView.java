/*
 * View callbacks that render one MountDetailBean and report that a cancel succeeded.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.MountDetailBean;

public interface IMountDetailView extends IBaseView {

    void initUI(MountDetailBean bean);

    void cancelSuccess();
}
