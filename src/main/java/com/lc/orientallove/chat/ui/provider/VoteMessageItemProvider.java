/*
 * Shows group-vote chat messages in the RongCloud IM message list and opens a vote screen when one
 * is tapped. newView inflates the vote layout and stores a ViewHolder as the view's tag, and
 * bindView reads that tag to show the vote title, so bindView depends on views that newView
 * created. getContentSummary returns fixed preview text, and onItemClick passes the vote id and
 * group id on to one of two activities, chosen by the message's public flag.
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
import com.lc.orientallove.chat.ui.activity.GroupVoteActivity;
import com.lc.orientallove.chat.ui.activity.GroupVoteDetailActivity;
import com.lc.orientallove.chat.ui.message.VoteMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Binds this provider to VoteMessage content, with read state shown on these rows.
 */
@ProviderTag(messageContent = VoteMessage.class, showReadState = true)
public class VoteMessageItemProvider extends IContainerItemProvider.MessageProvider<VoteMessage> {


    @Override
    public void bindView(View view, int i, VoteMessage meetingMessage, UIMessage uiMessage) {
        View holder = view;
        // The tag is the ViewHolder that newView attached; only the title is bound on each call.
        ViewHolder viewHolder = (ViewHolder) holder.getTag();
        viewHolder.tvName.setText(meetingMessage.getTitle());
    }

    @Override
    public Spannable getContentSummary(VoteMessage data) {
        return new SpannableString("[投票消息]");
    }

    @Override
    public void onItemClick(View view, int i, VoteMessage voteMessage, UIMessage uiMessage) {
        Bundle bundle = new Bundle();
        // The chosen activity receives these two ids under the keys "vote_id" and "chat_group_id".
        bundle.putString("vote_id", voteMessage.getVote_id());
        bundle.putString("chat_group_id", voteMessage.getChat_group_id());
        // An is_public value of "0" opens GroupVoteActivity; any other value opens
        // GroupVoteDetailActivity.
        if (voteMessage.getIs_public().equals("0")) {
            RouteManager.get().startActivity(view.getContext(), bundle, GroupVoteActivity.class);
        } else {
            RouteManager.get().startActivity(view.getContext(), bundle, GroupVoteDetailActivity.class);
        }
    }


    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.message_vote_layout, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.tvName = view.findViewById(R.id.tv_name);
        viewHolder.tvGo = view.findViewById(R.id.tv_go);
        view.setTag(viewHolder);
        return view;
    }

    private static class ViewHolder {

        TextView tvName;
        TextView tvGo;

    }
}
