/*
 * View contract that receives a list of JPush IM Conversation objects.
 */
package com.mellarex.cylc.view;

import cn.jpush.im.android.api.model.Conversation;

import com.mellarex.cylc.base.IBaseView;

import java.util.List;

public interface ISpikeView extends IBaseView {
    void setList(List<Conversation> list);
}
