/*
 * Shows meeting-invite chat messages in the RongCloud IM message list and opens the matching
 * meeting screen when one is tapped. The kit calls newView to inflate a row and attach a
 * ViewHolder as the view's tag, then bindView to fill that row from a MeetingMessage. bindView
 * reads the tag that newView set, so every view it receives must have been created by newView.
 * getContentSummary gives the fixed preview text for the conversation list, and onItemClick picks
 * the audio or video meeting activity from the message type.
 */
package com.lc.orientallove.chat.ui.provider;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.orientallove.R;
import com.lc.orientallove.chat.RouteManager;
import com.lc.orientallove.chat.ui.activity.ChatAudioMeetingActivity;
import com.lc.orientallove.chat.ui.activity.ChatVideoMeetingActivity;
import com.lc.orientallove.chat.ui.message.MeetingMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Registers this provider for MeetingMessage content and asks the kit to show the read state on
 * these rows.
 */
@ProviderTag(messageContent = MeetingMessage.class, showReadState = true)
public class MeetingMessageItemProvider extends IContainerItemProvider.MessageProvider<MeetingMessage> {


    @Override
    public void bindView(View view, int i, MeetingMessage meetingMessage, UIMessage uiMessage) {
        View holder = view;
        // The cast only works because newView stored a ViewHolder as the tag of the same view.
        ViewHolder viewHolder = (ViewHolder) holder.getTag();
        viewHolder.tvName.setText(meetingMessage.getName());
        viewHolder.tvTime.setText(meetingMessage.getTime());
    }

    @Override
    public Spannable getContentSummary(MeetingMessage data) {
        return new SpannableString("[会议消息]");
    }

    @Override
    public void onItemClick(View view, int i, MeetingMessage meetingMessage, UIMessage uiMessage) {
        // The started activity receives the meeting id, owner id and meeting name under these
        // exact keys, so renaming a key here changes what that screen gets.
        Bundle bundle = new Bundle();
        bundle.putString("roomId",meetingMessage.getMeeting_id());
        bundle.putString("ownerId",meetingMessage.getOwner_id());
        bundle.putString("title",meetingMessage.getName());
        // A type of "0" opens the audio meeting screen; every other value, such as "1" or an empty
        // string, opens the video meeting screen.
        if (meetingMessage.getType().equals("0")){
            RouteManager.get().startActivity(view.getContext(), bundle, ChatAudioMeetingActivity.class);
        }else {
            RouteManager.get().startActivity(view.getContext(), bundle, ChatVideoMeetingActivity.class);
        }
    }


    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.message_meeting_layout, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.tvName = view.findViewById(R.id.tv_name);
        viewHolder.tvTime = view.findViewById(R.id.tv_time);
        viewHolder.tvGo = view.findViewById(R.id.tv_go);
        view.setTag(viewHolder);
        return view;
    }

    /**
     * Holds the row's TextViews so each bind skips a findViewById lookup.
     */
    private static class ViewHolder {

        TextView tvName;
        TextView tvTime;
        TextView tvGo;

    }


}
