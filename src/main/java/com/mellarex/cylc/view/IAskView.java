/*
 * View callbacks that build the UI from a list of AskBean items and report a successful
 * submission.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.AskBean;

import java.util.List;

public interface IAskView extends IBaseView{
    void initUI(List<AskBean> list);

    void submitSuccess();
}
