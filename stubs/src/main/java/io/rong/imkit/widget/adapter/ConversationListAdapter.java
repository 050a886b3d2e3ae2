// Stand-in for RongCloud IMKit's io.rong.imkit.widget.adapter.ConversationListAdapter: the rows of the conversation
// list (a ListView adapter); by default a title and the last message's summary.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.DefaultMessageItemProvider;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends BaseAdapter {

    private final Context context;
    private final List<UIConversation> items = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    public void setConversations(List<UIConversation> conversations) {
        items.clear();
        items.addAll(conversations);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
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

    protected View newView(Context context, int position, ViewGroup group) {
        // Rows hold only a title line and a summary line, with no portrait, time or unread count
        // as in real IMKit's conversation list.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(24, 16, 24, 16);
        TextView title = new TextView(context);
        title.setTextColor(0xFF222222);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(title);
        TextView summary = new TextView(context);
        summary.setTextColor(0xFF777777);
        summary.setSingleLine(true);
        row.addView(summary);
        return row;
    }

    protected void bindView(View v, int position, UIConversation data) {
        LinearLayout row = (LinearLayout) v;
        ((TextView) row.getChildAt(0)).setText(data.getUIConversationTitle());
        ((TextView) row.getChildAt(1)).setText(data.getMessageContent() == null ? ""
                : DefaultMessageItemProvider.forContent(data.getMessageContent()).getContentSummary(data.getMessageContent()));
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(View view, int id) {
        return (T) view.findViewById(id);
    }
}
