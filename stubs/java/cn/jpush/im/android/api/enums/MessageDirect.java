// Stand-in for the JMessage SDK (cn.jpush.im): whether a message was sent or received by the current user.
package cn.jpush.im.android.api.enums;

public enum MessageDirect {
    send, receive
}
