/*
 * View contract that receives VoteFormBean lists on success and a refresh-complete call.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.VoteFormBean;

import java.util.List;

public interface IVoteListView extends IBaseView {
    void onSuccess(List<VoteFormBean> list);

    void completeRefresh();
}
