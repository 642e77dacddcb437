// Stand-in for the JMessage SDK (cn.jpush.im): a tap on a chat notification. The in-process chat
// shows no notifications, so this event is never delivered.
package cn.jpush.im.android.api.event;

public class NotificationClickEvent {
}
