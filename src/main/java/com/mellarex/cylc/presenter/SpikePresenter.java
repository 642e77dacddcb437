/*
 * Fetches the chat conversation list from the JMessage client synchronously and passes it to the
 * view, skipping a null list. There is no request callback, and clear has nothing to cancel.
 */
package com.mellarex.cylc.presenter;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.view.ISpikeView;

import java.util.List;

public class SpikePresenter implements IBasePresenter{

    private ISpikeView mView;

    public SpikePresenter(ISpikeView view) {
        mView = view;
    }

    public void requestSpikeList(){
        List<Conversation> list = JMessageClient.getConversationList();
        if (list != null){
            mView.setList(list);
        }
    }

    @Override
    public void clear() {
    }
}
