// Stand-in for RongCloud IMLib's io.rong.imlib.model.Conversation: one conversation (type + target) kept in memory by RongIMClient.
package io.rong.imlib.model;

import java.util.Locale;

public class Conversation {

    public enum ConversationType {
        /**
         * Only three types, unlike the library's enum, which has more, such as CHATROOM, and maps
         * each to a numeric value.
         */
        PRIVATE, GROUP, SYSTEM;

        /** 用在 rong:// 地址里的名字，例如 group。 */
        public String getName() {
            return name().toLowerCase(Locale.ROOT);
        }

        /** 按 getName() 的名字找回类型，找不到时为 null。 */
        public static ConversationType fromName(String name) {
            for (ConversationType type : values()) {
                if (type.getName().equalsIgnoreCase(name)) {
                    return type;
                }
            }
            return null;
        }
    }

    private final ConversationType conversationType;
    private final String targetId;
    private String conversationTitle;
    private Message latestMessage;
    private int unreadMessageCount;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setConversationTitle(String conversationTitle) {
        this.conversationTitle = conversationTitle;
    }

    public Message getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(Message latestMessage) {
        this.latestMessage = latestMessage;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }
}
