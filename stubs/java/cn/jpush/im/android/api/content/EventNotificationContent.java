// Stand-in for the JMessage SDK (cn.jpush.im): group event content. The in-process chat has no
// groups, so no message ever carries it; the app only casts to it.
package cn.jpush.im.android.api.content;

public abstract class EventNotificationContent extends MessageContent {

    public enum EventNotificationType {
    }

    public abstract EventNotificationType getEventNotificationType();
}
