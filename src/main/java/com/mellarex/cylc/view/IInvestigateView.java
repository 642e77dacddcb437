/*
 * View callbacks over AskBean lists: initUI, submitted, and an overloaded submitSuccess, which has
 * a no-argument form and a list form that implementers must both provide.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.AskBean;

import java.util.List;

public interface IInvestigateView extends IBaseView {
    void initUI(List<AskBean> list);

    void submitted(List<AskBean> list);

    void submitSuccess();

    void submitSuccess(List<AskBean> list);
}
