/*
 * Reads the stored messages of a single chat with the given user from the JMessage client,
 * synchronously. It marks the chat as read, then hands the messages to the view. clear has nothing
 * to release.
 */
package com.mellarex.cylc.presenter;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.view.ISpikeDetailView;

import java.util.List;

public class SpikeDetailPresenter implements IBasePresenter{

    private ISpikeDetailView mView;

    public SpikeDetailPresenter(ISpikeDetailView view) {
        mView = view;
    }

    public void requestList(String username){
        Conversation conversation = JMessageClient.getSingleConversation(username, "YOUR_JMESSAGE_APPKEY");
        // When no conversation is returned, the unread count and the view are left unchanged.
        if (conversation != null){
            // 将消息未读数清0
            conversation.resetUnreadCount();
            List<Message> list = conversation.getAllMessage();
            if (list != null){
                mView.setList(list);
            }
        }
    }

    @Override
    public void clear() {
    }
}
