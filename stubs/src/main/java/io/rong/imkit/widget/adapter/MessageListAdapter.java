// Stand-in for RongCloud IMKit's io.rong.imkit.widget.adapter.MessageListAdapter: the rows of a conversation (a
// ListView adapter). Each row is the layout rc_item_message (rc_time, portraits rc_left/rc_right, rc_layout with the
// name row rl_title holding rc_title and tv_label, and rc_content, into which the message's item provider puts its view).
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.DefaultMessageItemProvider;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.InformationNotificationMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MessageListAdapter extends BaseAdapter {

    private final Context context;
    private final List<UIMessage> items = new ArrayList<>();

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    public void setMessages(List<UIMessage> messages) {
        items.clear();
        items.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(context, position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    /** IMKit 的资源并入应用的资源，所以按名字找 rc_item_message 和它的 id。 */
    protected View newView(Context context, int position, ViewGroup group) {
        String pkg = context.getPackageName();
        int layout = context.getResources().getIdentifier("rc_item_message", "layout", pkg);
        View view = LayoutInflater.from(context).inflate(layout, group, false);
        ViewHolder holder = new ViewHolder();
        holder.nameView = findViewById(view, context.getResources().getIdentifier("rc_title", "id", pkg));
        holder.timeView = findViewById(view, context.getResources().getIdentifier("rc_time", "id", pkg));
        holder.contentView = findViewById(view, context.getResources().getIdentifier("rc_content", "id", pkg));
        holder.leftIconView = findViewById(view, context.getResources().getIdentifier("rc_left", "id", pkg));
        holder.rightIconView = findViewById(view, context.getResources().getIdentifier("rc_right", "id", pkg));
        holder.layout = findViewById(view, context.getResources().getIdentifier("rc_layout", "id", pkg));
        view.setTag(holder);
        return view;
    }

    /** 填写时间、发送者名字（群昵称，否则用户名，否则 id）、对齐方向，再交给消息的显示模板。 */
    protected void bindView(View v, int position, UIMessage data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        MessageContent content = data.getContent();
        boolean notice = content instanceof GroupNotificationMessage || content instanceof InformationNotificationMessage;
        boolean sent = data.getMessageDirection() == Message.MessageDirection.SEND;

        // Every row shows its time in a fixed month-day hour-minute form; real IMKit shows the
        // time only when enough time has passed since the previous message.
        holder.timeView.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(data.getSentTime())));

        String sender = data.getSenderUserId();
        String name = sender;
        GroupUserInfo groupUserInfo = data.getMessage().getConversationType() == Conversation.ConversationType.GROUP
                ? RongUserInfoManager.getInstance().getGroupUserInfo(data.getTargetId(), sender) : null;
        UserInfo userInfo = groupUserInfo == null ? RongUserInfoManager.getInstance().getUserInfo(sender) : null;
        if (groupUserInfo != null && groupUserInfo.getNickname() != null) {
            name = groupUserInfo.getNickname();
        } else if (userInfo != null && userInfo.getName() != null) {
            name = userInfo.getName();
        }
        holder.nameView.setText(name);
        holder.nameView.setVisibility(notice ? View.GONE : View.VISIBLE);
        if (holder.nameView.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(sent ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
            holder.nameView.setLayoutParams(lp);
        }
        if (holder.leftIconView != null) {
            holder.leftIconView.setVisibility(notice || sent ? View.INVISIBLE : View.VISIBLE);
        }
        if (holder.rightIconView != null) {
            holder.rightIconView.setVisibility(notice || !sent ? View.INVISIBLE : View.VISIBLE);
        }
        if (holder.layout instanceof LinearLayout) {
            ((LinearLayout) holder.layout).setGravity(notice ? Gravity.CENTER_HORIZONTAL : sent ? Gravity.END : Gravity.START);
        } else if (holder.contentView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.contentView.getLayoutParams();
            lp.gravity = notice ? Gravity.CENTER_HORIZONTAL : sent ? Gravity.END : Gravity.START;
            holder.contentView.setLayoutParams(lp);
        }

        IContainerItemProvider.MessageProvider<MessageContent> provider = DefaultMessageItemProvider.forContent(content);
        View child = holder.contentView.getChildCount() > 0 && holder.contentView.getTag() == provider
                ? holder.contentView.getChildAt(0) : null;
        if (child == null) {
            holder.contentView.removeAllViews();
            child = provider.newView(context, holder.contentView);
            holder.contentView.addView(child);
            holder.contentView.setTag(provider);
        }
        provider.bindView(child, position, content, data);
        child.setOnClickListener(view -> provider.onItemClick(view, position, content, data));
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(View view, int id) {
        return (T) view.findViewById(id);
    }

    public static class ViewHolder {
        public TextView nameView;
        public TextView timeView;
        public FrameLayout contentView;
        public View leftIconView;
        public View rightIconView;
        public ViewGroup layout;
    }
}
