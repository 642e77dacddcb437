/*
 * Holds an IOnlineBookCommentView but makes no requests, and with no model its clear has nothing
 * to cancel.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.view.IOnlineBookCommentView;

public class OnlineBookCommentPresenter implements IBasePresenter {

    private IOnlineBookCommentView mView;

    public OnlineBookCommentPresenter(IOnlineBookCommentView view) {
        mView = view;
    }

    @Override
    public void clear() {

    }
}
