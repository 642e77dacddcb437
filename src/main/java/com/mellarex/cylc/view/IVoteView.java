/*
 * View contract that takes a VoteListBean, plus callbacks for refresh cancellation and submit
 * success.
 */
package com.mellarex.cylc.view;

import com.mellarex.cylc.base.IBaseView;
import com.mellarex.cylc.model.bean.VoteListBean;

public interface IVoteView extends IBaseView {
    void requestSuccess(VoteListBean bean);

    void cancelRefresh();

    void submitSuccess();
}
