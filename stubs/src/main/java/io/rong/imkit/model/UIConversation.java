// Stand-in for RongCloud IMKit's io.rong.imkit.model.UIConversation: a conversation as one row of the list screen.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class UIConversation {

    private final Conversation conversation;

    public UIConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    /** 最后一条消息的发送者。 */
    public String getConversationSenderId() {
        Message latest = conversation.getLatestMessage();
        return latest == null ? null : latest.getSenderUserId();
    }

    /** 打开会话时给的标题，没有时为会话 id。 */
    public String getUIConversationTitle() {
        String title = conversation.getConversationTitle();
        return title != null ? title : conversation.getTargetId();
    }

    public long getUIConversationTime() {
        Message latest = conversation.getLatestMessage();
        return latest == null ? 0 : latest.getSentTime();
    }

    public MessageContent getMessageContent() {
        Message latest = conversation.getLatestMessage();
        return latest == null ? null : latest.getContent();
    }
}
