// Stand-in for the JMessage SDK (cn.jpush.im): the current user's single chat with one other user.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageDirect;

import java.util.ArrayList;
import java.util.List;

public class Conversation {

    private final String targetId;
    private final List<Message> messages = new ArrayList<>();
    private int unReadMsgCnt;

    public Conversation(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }

    /** Adds a message at the end; a received one counts as unread. */
    public void addMessage(Message message) {
        messages.add(message);
        if (message.getDirect() == MessageDirect.receive) {
            unReadMsgCnt++;
        }
    }

    /** The messages, oldest first. */
    public List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    public String getLatestText() {
        if (messages.isEmpty() || !(last().getContent() instanceof TextContent)) {
            return "";
        }
        return ((TextContent) last().getContent()).getText();
    }

    public long getLastMsgDate() {
        return messages.isEmpty() ? 0 : last().getCreateTime();
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public void resetUnreadCount() {
        unReadMsgCnt = 0;
    }

    private Message last() {
        return messages.get(messages.size() - 1);
    }
}
