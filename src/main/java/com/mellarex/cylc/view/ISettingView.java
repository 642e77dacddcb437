/*
 * View contract that declares one callback of its own, which reports that logging out succeeded.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;

public interface ISettingView extends IBaseView {
    void logoutSuccess();
}
