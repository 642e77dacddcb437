// Stand-in for the JMessage SDK (cn.jpush.im): the kinds of message content.
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text, eventNotification
}
