/*
 * Extends the Rong message-list adapter so each row shows the sender's group nickname and a role
 * label in a title row. bindView lets the base class bind first, then looks up the sender's
 * GroupUserInfo, rewrites name and label from the nickname, and places both views by message
 * direction. Only text, image, voice, meeting and vote messages keep the title row; for every
 * other content type it is hidden.
 */
package com.lc.orientallove.chat.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.orientallove.R;
import com.lc.orientallove.chat.ui.message.MeetingMessage;
import com.lc.orientallove.chat.ui.message.VoteMessage;

import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/**
 * 会话界面适配器
 */
public class CustomConversationAdapter extends MessageListAdapter {

    public CustomConversationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindView(View v, int position, final UIMessage data) {
        // Runs first so the name text and layout changes below are applied on top of what the base
        // binding sets, not overwritten by it.
        super.bindView(v, position, data);

        String name = data.getSenderUserId();
        // The lookup key is the conversation's target id plus the sender id; the result can be
        // null, which the check below tolerates.
        GroupUserInfo groupUserInfo = RongUserInfoManager.getInstance().getGroupUserInfo(data.getTargetId(), name);

        // The holder is the one the base adapter stored as the row's tag; its nameView is the
        // sender name rewritten below.
        ViewHolder holder = (ViewHolder) v.getTag();
        TextView tv_label = findViewById(v, R.id.tv_label);
        // Group nicknames are stored as "name&&role". Only a value that splits into exactly two
        // parts is rewritten. Otherwise the name keeps whatever the base binding set, and tv_label
        // stays hidden.
        if (tv_label != null)
            tv_label.setVisibility(View.GONE);
        if (tv_label != null && groupUserInfo != null && groupUserInfo.getNickname() != null && groupUserInfo.getNickname().contains("&&")) {
            String[] splits = groupUserInfo.getNickname().split("&&");
            if (splits.length == 2) {
                holder.nameView.setText(groupUserInfo != null ? splits[0] : "");
                // Role codes "0", "1" and "2" pick the first three labels; any other value falls
                // through to the fourth.
                tv_label.setText(splits[1].equals("0") ? "群员" : splits[1].equals("1") ? "小组长" : splits[1].equals("2") ? "副手" : "群主");
                tv_label.setVisibility(View.VISIBLE);
            }
        }

        RelativeLayout rl_title = (RelativeLayout) v.findViewById(R.id.rl_title);

        // Forced visible on every bind, whatever the base binding chose for this row.
        holder.nameView.setVisibility(View.VISIBLE);

        // Only these five content types get the title row; any other content hides rl_title
        // entirely.
        if (data.getContent() instanceof TextMessage || data.getContent() instanceof ImageMessage || data.getContent() instanceof MeetingMessage || data.getContent() instanceof VoteMessage || data.getContent() instanceof VoiceMessage) {
            // Sent messages pin the name to the right edge with the label left of rc_title;
            // received ones mirror this on the left, and the label is vertically centered either
            // way.
            if (data.getMessageDirection() == Message.MessageDirection.SEND) {
                // Fresh LayoutParams on each bind mean alignment rules from a recycled row of the
                // other direction never carry over.
                RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                holder.nameView.setLayoutParams(lp1);

                RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp2.addRule(RelativeLayout.LEFT_OF, R.id.rc_title);
                lp2.addRule(RelativeLayout.CENTER_VERTICAL);
                if (tv_label != null)
                    tv_label.setLayoutParams(lp2);
            } else {
                RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                holder.nameView.setLayoutParams(lp1);

                RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp2.addRule(RelativeLayout.RIGHT_OF, R.id.rc_title);
                lp2.addRule(RelativeLayout.CENTER_VERTICAL);
                if (tv_label != null)
                    tv_label.setLayoutParams(lp2);
            }
            rl_title.setVisibility(View.VISIBLE);
        } else {
            rl_title.setVisibility(View.GONE);
        }
    }

}
