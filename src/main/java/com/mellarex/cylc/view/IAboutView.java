/*
 * View callback that receives an AppVersionBean after a version request succeeds.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.AppVersionBean;

public interface IAboutView extends IBaseView {

    void requestVersionSuccess(AppVersionBean version);
}
