/*
 * View contract with a single callback that delivers a list of QuestionListBean items.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.QuestionListBean;

import java.util.List;

public interface IQuestionView extends IBaseView {
    void onSuccessList(List<QuestionListBean> infos);
}
