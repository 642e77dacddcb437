// Stand-in for the JMessage SDK (cn.jpush.im): one message of a single (one-to-one) chat.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.api.BasicCallback;

public class Message {

    private final String fromID;
    private final String targetID;
    private final MessageContent content;
    private final MessageDirect direct;
    private final long createTime;
    private BasicCallback onSendCompleteCallback;

    public Message(String fromID, String targetID, MessageContent content, MessageDirect direct, long createTime) {
        this.fromID = fromID;
        this.targetID = targetID;
        this.content = content;
        this.direct = direct;
        this.createTime = createTime;
    }

    public String getFromID() {
        return fromID;
    }

    public String getTargetID() {
        return targetID;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public long getCreateTime() {
        return createTime;
    }

    public BasicCallback getOnSendCompleteCallback() {
        return onSendCompleteCallback;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        onSendCompleteCallback = callback;
    }
}
