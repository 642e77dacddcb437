/*
 * View callback receiving an AppVersionBean once a version request succeeds.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.AppVersionBean;

public interface IMainView extends IBaseView {
    void requestVersionSuccess(AppVersionBean version);
}
