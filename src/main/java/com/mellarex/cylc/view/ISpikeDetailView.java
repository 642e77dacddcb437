/*
 * View contract that holds JPush IM Message objects, given as a whole list or as one appended
 * message.
 */
package com.mellarex.cylc.view;

import cn.jpush.im.android.api.model.Message;

import com.mellarex.cylc.base.IBaseView;

import java.util.List;

public interface ISpikeDetailView extends IBaseView {
    void setList(List<Message> list);

    void appendList(Message message);
}
