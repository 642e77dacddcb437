// Stand-in for the JMessage SDK (cn.jpush.im): an in-process chat service. Users, conversations and
// text messages live in static memory of this process; there is one app, so app keys are ignored.
// Callbacks and events are delivered on the main looper.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class JMessageClient {

    /** The user name is taken; MainActivity and FirstTabFragment log in on this code. */
    private static final int ERROR_USER_EXIST = 898001;
    private static final int ERROR_USER_NOT_EXIST = 898002;
    private static final int ERROR_WRONG_PASSWORD = 801004;
    private static final int ERROR_NOT_LOGGED_IN = 871300;

    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, UserInfo> users = new HashMap<>();
    /** Each user's conversations, by the other user's name. */
    private static final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private static final List<Object> receivers = new ArrayList<>();
    private static String me;

    public static void register(String userName, String password, RegisterOptionalUserInfo info, BasicCallback callback) {
        if (users.containsKey(userName)) {
            answer(callback, ERROR_USER_EXIST, "user exist");
            return;
        }
        passwords.put(userName, password);
        users.put(userName, info == null ? new UserInfo(null, null) : new UserInfo(info.getNickname(), info.getAddress()));
        answer(callback, 0, "Success");
    }

    public static void login(String userName, String password, BasicCallback callback) {
        if (!users.containsKey(userName)) {
            answer(callback, ERROR_USER_NOT_EXIST, "user not exist");
        } else if (!Objects.equals(passwords.get(userName), password)) {
            answer(callback, ERROR_WRONG_PASSWORD, "invalid password");
        } else {
            me = userName;
            answer(callback, 0, "Success");
        }
    }

    public static void logout() {
        me = null;
    }

    /** A copy of the logged-in user's profile, or null when nobody is logged in. */
    public static UserInfo getMyInfo() {
        return me == null ? null : copy(users.get(me));
    }

    /** Stores the given field of info as the logged-in user's (address is the only field). */
    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        if (me == null) {
            answer(callback, ERROR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (field == UserInfo.Field.all) {
            users.get(me).setNickname(info.getNickname());
        }
        users.get(me).setAddress(info.getAddress());
        answer(callback, 0, "Success");
    }

    public static void getUserInfo(String userName, String appKey, final GetUserInfoCallback callback) {
        final UserInfo info = users.containsKey(userName) ? copy(users.get(userName)) : null;
        post(() -> {
            if (info == null) {
                callback.gotResult(ERROR_USER_NOT_EXIST, "user not exist", null);
            } else {
                callback.gotResult(0, "Success", info);
            }
        });
    }

    /** The logged-in user's conversations, latest message first; null when nobody is logged in. */
    public static List<Conversation> getConversationList() {
        if (me == null) {
            return null;
        }
        List<Conversation> list = new ArrayList<>(conversationsOf(me).values());
        list.sort((a, b) -> Long.compare(b.getLastMsgDate(), a.getLastMsgDate()));
        return list;
    }

    /** The logged-in user's conversation with userName, or null if none was started. */
    public static Conversation getSingleConversation(String userName, String appKey) {
        return me == null ? null : conversationsOf(me).get(userName);
    }

    public static boolean deleteSingleConversation(String userName, String appKey) {
        return me != null && conversationsOf(me).remove(userName) != null;
    }

    public static Message createSingleTextMessage(String userName, String appKey, String text) {
        return new Message(me, userName, new TextContent(text), MessageDirect.send, System.currentTimeMillis());
    }

    /**
     * Stores the message in the sender's conversation and a received copy in the target's, then
     * answers the message's send callback. Both users must be registered. When the target is the
     * logged-in user (a message built with another user as sender), the copy is delivered to the
     * event receivers as a MessageEvent.
     */
    public static void sendMessage(Message message) {
        String from = message.getFromID();
        String to = message.getTargetID();
        if (from == null || !users.containsKey(from)) {
            answer(message.getOnSendCompleteCallback(), ERROR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (!users.containsKey(to)) {
            answer(message.getOnSendCompleteCallback(), ERROR_USER_NOT_EXIST, "user not exist");
            return;
        }
        conversationOf(from, to).addMessage(message);
        Message received = new Message(from, to, message.getContent(), MessageDirect.receive, message.getCreateTime());
        conversationOf(to, from).addMessage(received);
        answer(message.getOnSendCompleteCallback(), 0, "Success");
        if (to.equals(me)) {
            deliver(new MessageEvent(received));
        }
    }

    /** From now on the receiver's public onEvent and onEventMainThread methods get the events they take. */
    public static void registerEventReceiver(Object receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void unRegisterEventReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    /** Forgets all users, conversations and receivers, and logs out. */
    public static void reset() {
        passwords.clear();
        users.clear();
        conversations.clear();
        receivers.clear();
        me = null;
    }

    private static UserInfo copy(UserInfo info) {
        return new UserInfo(info.getNickname(), info.getAddress());
    }

    private static Map<String, Conversation> conversationsOf(String user) {
        return conversations.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    private static Conversation conversationOf(String user, String target) {
        return conversationsOf(user).computeIfAbsent(target, Conversation::new);
    }

    private static void answer(final BasicCallback callback, final int code, final String desc) {
        if (callback != null) {
            post(() -> callback.gotResult(code, desc));
        }
    }

    private static void deliver(final Object event) {
        for (final Object receiver : new ArrayList<>(receivers)) {
            for (final Method method : receiver.getClass().getMethods()) {
                String name = method.getName();
                Class<?>[] types = method.getParameterTypes();
                if ((name.equals("onEvent") || name.equals("onEventMainThread"))
                        && types.length == 1 && types[0].isInstance(event)) {
                    post(() -> {
                        if (!receivers.contains(receiver)) {
                            return;
                        }
                        try {
                            method.setAccessible(true);
                            method.invoke(receiver, event);
                        } catch (InvocationTargetException e) {
                            throw new RuntimeException(e.getCause());
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException(e);
                        }
                    });
                }
            }
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
