/*
 * Replaces the Rong conversation-list row with a custom layout and binds group conversations from
 * a locally stored group record. newView inflates the layout and caches its views in a ViewHolder
 * tag that bindView reads back. For a group row, bindView fills avatar, name and type label from
 * the stored record or falls back to the SDK title. It then formats the time, builds a message
 * preview optionally prefixed with the sender's nickname, and sets a click that opens the group
 * chat. Conversations of other types are not bound here.
 */
package com.lc.orientallove.chat.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.orientallove.R;
import com.lc.orientallove.chat.IMController;
import com.lc.orientallove.chat.room.GroupInfoDao;
import com.lc.orientallove.chat.room.GroupInfoEntity;
import com.lc.orientallove.chat.room.MyDatabase;
import com.lc.orientallove.chat.ui.message.MeetingMessage;
import com.lc.orientallove.chat.ui.message.VoteMessage;
import com.lc.orientallove.chat.utils.GlideUtils;
import com.lc.orientallove.chat.utils.TimeUtil;
import com.lc.orientallove.view.CircleImageView;

import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/**
 * 会话列表适配器
 */
public class CustomConversationListAdapter extends ConversationListAdapter {
    private final LayoutInflater inflater;
    private final GroupInfoDao groupInfoDao;

    public CustomConversationListAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        // Obtained once from the shared database instance and reused for every bind.
        groupInfoDao = MyDatabase.getInstance().getGroupInfoDao();
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        // Inflated with attachToRoot false so the list adds the row itself; the ViewHolder tagged
        // below is the one bindView casts back.
        final View result = inflater.inflate(R.layout.chat_conversation_list_item_layout, group, false);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.civ = findViewById(result, R.id.civ);
        viewHolder.tv_name = findViewById(result, R.id.tv_name);
        viewHolder.tv_label = findViewById(result, R.id.tv_label);
        viewHolder.tv_content = findViewById(result, R.id.tv_content);
        viewHolder.tv_time = findViewById(result, R.id.tv_time);
        result.setTag(viewHolder);
        return result;
    }


    @Override
    protected void bindView(View v, int position, final UIConversation data) {
        final ViewHolder holder = (ViewHolder) v.getTag();
        if (data.getConversationType() == Conversation.ConversationType.GROUP) {
            // Looked up by the conversation's target id; null when the group has no local record,
            // which selects the fallback branch.
            GroupInfoEntity groupInfo = groupInfoDao.getGroupInfo(data.getConversationTargetId());
            if (groupInfo != null) {
                GlideUtils.displayAvatar(v.getContext(), groupInfo.file, holder.civ);
                holder.tv_name.setText(groupInfo.group_name);
                // Type codes "0", "1" and "2" select the first three labels; any other value shows
                // the fourth.
                holder.tv_label.setText(groupInfo.type.equals("0") ? "工作" : groupInfo.type.equals("1") ? "交流" : groupInfo.type.equals("2") ? "社区" : "大区");
                holder.tv_label.setVisibility(View.VISIBLE);
            } else {
                // Without a record the avatar gets an empty path, the name comes from the SDK's
                // conversation title and the label is hidden.
                GlideUtils.displayAvatar(v.getContext(), "", holder.civ);
                holder.tv_name.setText(data.getUIConversationTitle());
                holder.tv_label.setVisibility(View.GONE);
            }

            holder.tv_time.setText(TimeUtil.getNewChatTime(data.getUIConversationTime()));

            // The sender's group nickname has the form "name&&role". Only the name part prefixes
            // the preview. Without such a nickname the preview has no prefix.
            GroupUserInfo groupUserInfo = RongUserInfoManager.getInstance().getGroupUserInfo(data.getConversationTargetId(), data.getConversationSenderId());
            String nickname = groupUserInfo != null ? groupUserInfo.getNickname() : null;
            // Example: "abc&&1" splits to ["abc", "1"], length 2, giving the prefix "abc: ". "abc"
            // and "abc&&" both split to one element, because Java drops trailing empty strings, so
            // no prefix is added. A null nickname becomes an empty array.
            String[] splits = nickname != null ? nickname.split("&&") : new String[0];
            if (splits.length == 2) {
                if (data.getMessageContent() instanceof TextMessage) {
                    TextMessage textMessage = (TextMessage) data.getMessageContent();
                    holder.tv_content.setText(splits[0] + ": " + textMessage.getContent());
                } else if (data.getMessageContent() instanceof ImageMessage) {
                    holder.tv_content.setText(splits[0] + ": [图片]");
                } else if (data.getMessageContent() instanceof VoiceMessage) {
                    holder.tv_content.setText(splits[0] + ": [语音]");
                } else if (data.getMessageContent() instanceof MeetingMessage) {
                    holder.tv_content.setText(splits[0] + ": [会议提醒]");
                } else if (data.getMessageContent() instanceof VoteMessage) {
                    holder.tv_content.setText(splits[0] + ": [投票]");
                } else if (data.getMessageContent() instanceof GroupNotificationMessage || data.getMessageContent() instanceof InformationNotificationMessage) {
                    holder.tv_content.setText("[群通知]");
                } else {
                    // Any other content type still gets the sender prefix ahead of a generic
                    // placeholder.
                    holder.tv_content.setText(splits[0] + ": [未知消息类型]");
                }
            } else {
                if (data.getMessageContent() instanceof TextMessage) {
                    TextMessage textMessage = (TextMessage) data.getMessageContent();
                    holder.tv_content.setText(textMessage.getContent());
                } else if (data.getMessageContent() instanceof ImageMessage) {
                    holder.tv_content.setText("[图片]");
                } else if (data.getMessageContent() instanceof VoiceMessage) {
                    holder.tv_content.setText("[语音]");
                } else if (data.getMessageContent() instanceof MeetingMessage) {
                    holder.tv_content.setText("[会议提醒]");
                } else if (data.getMessageContent() instanceof VoteMessage) {
                    holder.tv_content.setText("[投票]");
                } else if (data.getMessageContent() instanceof GroupNotificationMessage || data.getMessageContent() instanceof InformationNotificationMessage) {
                    holder.tv_content.setText("[群通知]");
                } else {
                    holder.tv_content.setText("[未知消息类型]");
                }
            }

            // Set again on every bind so a recycled row opens the conversation it now shows; the
            // title passed is the stored group name, or an empty string when there is no record or
            // no name.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IMController.startConversation(v.getContext(), Conversation.ConversationType.GROUP, data.getConversationTargetId()
                            , groupInfo != null && groupInfo.group_name != null ? groupInfo.group_name : "");
                }
            });
        }

    }

    /**
     * Holds the views found in newView so bindView skips repeated lookups; shared through the
     * row's tag.
     */
    protected class ViewHolder {
        public CircleImageView civ;
        public TextView tv_name, tv_label, tv_content, tv_time;
    }
}
