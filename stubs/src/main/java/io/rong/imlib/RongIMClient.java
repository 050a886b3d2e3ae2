// Stand-in for RongCloud IMLib's io.rong.imlib.RongIMClient: the IM client, replaced by a local one.
// connect() succeeds for any non-empty token without a server (the cloud is not rebuilt here); conversations
// and messages are kept in memory per user; a sent message is stored, shows in its conversation and is
// handed to the registered receive listener.
package io.rong.imlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {

    private static final String PREFS = "rong_im_stand_in";
    private static final RongIMClient INSTANCE = new RongIMClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Store> stores = new HashMap<>();
    private final Map<String, String> titles = new HashMap<>();
    private final List<OnStoreChangedListener> storeListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private String appKey;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String currentUserId;
    private String handedUserId;
    private OnReceiveMessageWrapperListener receiveListener;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** 初始化（每个进程一次）：记下应用上下文和 appKey，从未连接、空的本地会话开始；不会抛出异常。 */
    public static void init(Context context, String appKey) {
        INSTANCE.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        INSTANCE.appKey = appKey;
        INSTANCE.status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
        INSTANCE.currentUserId = null;
        INSTANCE.handedUserId = null;
        INSTANCE.receiveListener = null;
        INSTANCE.stores.clear();
        INSTANCE.titles.clear();
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        INSTANCE.receiveListener = listener;
    }

    /**
     * 连接：未 init 或空 token 回调 onError；否则在主线程依次回调 onDatabaseOpened 和 onSuccess(userId)。
     * userId 依次取：此前用同一 token 连接时的用户，连接前应用交来的当前用户（见 setHandedUserId），token 本身。
     */
    public static void connect(final String token, final ConnectCallback callback) {
        INSTANCE.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                INSTANCE.doConnect(token, callback);
            }
        });
    }

    private void doConnect(String token, ConnectCallback callback) {
        if (appKey == null) {
            if (callback != null) callback.onError(ConnectionErrorCode.NOT_INITIALIZED);
            return;
        }
        if (TextUtils.isEmpty(token)) {
            status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
            if (callback != null) callback.onError(ConnectionErrorCode.TOKEN_INCORRECT);
            return;
        }
        SharedPreferences prefs = context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String userId = prefs == null ? null : prefs.getString("token_" + token, null);
        if (userId == null) userId = handedUserId != null ? handedUserId : token;
        if (prefs != null) prefs.edit().putString("token_" + token, userId).apply();
        currentUserId = userId;
        status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
        if (callback != null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(userId);
        }
        notifyStoreChanged(null);
    }

    /** 连接前应用交来的当前用户 id（RongUserInfoManager.setUserInfo 在未连接时调用）。 */
    public void setHandedUserId(String userId) {
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED && !TextUtils.isEmpty(userId)) {
            handedUserId = userId;
        }
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** 断开并退出当前用户；各用户的会话留在内存里。 */
    public void logout() {
        status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
        currentUserId = null;
        handedUserId = null;
        notifyStoreChanged(null);
    }

    /**
     * 发送消息：未连接时回调 onError(NOT_CONNECTED)；否则存入会话（按 MessageTag 的 ISPERSISTED），
     * 回调 onAttached、onSuccess，再通知会话界面和接收监听。
     */
    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored here, unlike the library, which uses them for the
        // push notification text and payload.
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        if (type == null || TextUtils.isEmpty(targetId) || content == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.PARAMETER_ERROR);
            return;
        }
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.NOT_CONNECTED);
            return;
        }
        if (isPersisted(content)) {
            currentStore().add(message, titles.get(key(type, targetId)));
        }
        // onAttached and onSuccess both run at once on the calling thread, before sendMessage
        // returns; the library reports onSuccess only after the server has acknowledged the
        // message.
        if (callback != null) callback.onAttached(message);
        message.setSentStatus(Message.SentStatus.SENT);
        if (callback != null) callback.onSuccess(message);
        notifyStoreChanged(message);
        // Your own sent message reaches the receive listener here, with left 0 and not offline.
        // The library calls this listener for messages coming in from the server, not for the ones
        // this client sends.
        if (receiveListener != null) {
            receiveListener.onReceived(message, 0, false, false);
        }
    }

    /** 当前用户的会话，最近的在前；types 为空时列出全部类型。 */
    public List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        if (currentUserId == null) return result;
        for (Conversation conversation : currentStore().conversations.values()) {
            if (types == null || types.length == 0 || contains(types, conversation.getConversationType())) {
                String title = titles.get(key(conversation.getConversationType(), conversation.getTargetId()));
                if (title != null) conversation.setConversationTitle(title);
                result.add(conversation);
            }
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getLatestMessage().getSentTime(), a.getLatestMessage().getSentTime()));
        return result;
    }

    /** 一个会话的消息，按发送先后。 */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        if (currentUserId == null) return new ArrayList<>();
        List<Message> list = currentStore().messages.get(key(type, targetId));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** 记下会话标题（打开会话时给出）。 */
    public void setConversationTitle(Conversation.ConversationType type, String targetId, String title) {
        if (!TextUtils.isEmpty(title)) titles.put(key(type, targetId), title);
    }

    public void addOnStoreChangedListener(OnStoreChangedListener listener) {
        if (!storeListeners.contains(listener)) storeListeners.add(listener);
    }

    private void notifyStoreChanged(Message message) {
        for (OnStoreChangedListener listener : storeListeners) {
            listener.onStoreChanged(message);
        }
    }

    private static boolean isPersisted(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null || (tag.flag() & MessageTag.ISPERSISTED) != 0;
    }

    private static boolean contains(Conversation.ConversationType[] types, Conversation.ConversationType type) {
        for (Conversation.ConversationType t : types) {
            if (t == type) return true;
        }
        return false;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }

    private Store currentStore() {
        Store store = stores.get(currentUserId);
        if (store == null) {
            store = new Store();
            stores.put(currentUserId, store);
        }
        return store;
    }

    /** 一个用户的本地会话和消息。 */
    private static class Store {
        final LinkedHashMap<String, Conversation> conversations = new LinkedHashMap<>();
        final Map<String, List<Message>> messages = new HashMap<>();
        int nextMessageId = 1;

        void add(Message message, String title) {
            String key = key(message.getConversationType(), message.getTargetId());
            message.setMessageId(nextMessageId++);
            List<Message> list = messages.get(key);
            if (list == null) {
                list = new ArrayList<>();
                messages.put(key, list);
            }
            list.add(message);
            Conversation conversation = conversations.get(key);
            if (conversation == null) {
                conversation = new Conversation(message.getConversationType(), message.getTargetId());
                conversations.put(key, conversation);
            }
            if (title != null) conversation.setConversationTitle(title);
            conversation.setLatestMessage(message);
            // Only RECEIVE messages raise the unread count, and the only caller adds SEND
            // messages, so unread counts stay 0 in this stub. The ISCOUNTED flag of MessageTag is
            // never read here.
            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
            }
        }
    }

    /** 本地会话或连接状态变化（message 为新消息，或 null）。 */
    public interface OnStoreChangedListener {
        void onStoreChanged(Message message);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /**
         * @param left     还有多少条消息待收
         * @param hasPackage 是否还有消息包待拉取
         * @param offline  是否离线消息
         * @return 是否已处理
         */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface ConnectionStatusListener {
        /**
         * Only three statuses, and the interface has no onChanged callback. The library's
         * ConnectionStatusListener reports changes through onChanged and has more statuses, such
         * as NETWORK_UNAVAILABLE.
         */
        enum ConnectionStatus {
            CONNECTED, CONNECTING, DISCONNECTED
        }
    }

    public enum ConnectionErrorCode {
        TOKEN_INCORRECT, NOT_INITIALIZED
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    /**
     * Only two codes, with a text but no numeric code. The library's ErrorCode has many more and
     * also gives a number through getValue().
     */
    public enum ErrorCode {
        NOT_CONNECTED("未连接聊天服务器"),
        PARAMETER_ERROR("参数错误");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
