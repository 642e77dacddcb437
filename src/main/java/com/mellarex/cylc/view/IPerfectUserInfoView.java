/*
 * View contract for a user-info form: unit, building and door choices arrive as KeyValueBean
 * lists, along with a phone string and a submit-success signal.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.KeyValueBean;

import java.util.List;

public interface IPerfectUserInfoView extends IBaseView {

    void requestUnitSuccess(List<KeyValueBean> list);

    void requestBuildingSuccess(List<KeyValueBean> list);

    void requestDoorSuccess(List<KeyValueBean> list);

    void phoneSuccess(String phone);

    void submitSuccess();
}
