// Stand-in for RongCloud IMKit's io.rong.imkit.fragment.ConversationListFragment: an androidx Fragment listing the
// current user's conversations from the local RongIMClient (ListView; types taken from the rong:// uri's query
// parameter names), refreshed on every kit event; a row opens its conversation.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {

    private static final String ARG_URI = "rong_uri";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RongContext.Subscriber subscriber = event -> handler.post(this::refresh);
    private Uri uri;
    private ConversationListAdapter adapter;

    public void setUri(Uri uri) {
        this.uri = uri;
        if (!isStateSaved()) {
            Bundle args = getArguments() != null ? getArguments() : new Bundle();
            args.putParcelable(ARG_URI, uri);
            setArguments(args);
        }
    }

    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapter(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (uri == null && getArguments() != null) {
            uri = getArguments().getParcelable(ARG_URI);
        }
        adapter = onResolveAdapter(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        ListView listView = new ListView(requireContext());
        TextView empty = new TextView(requireContext());
        empty.setText("暂无会话");
        empty.setGravity(Gravity.CENTER);
        root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setEmptyView(empty);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            UIConversation item = adapter.getItem(position);
            RongIM.getInstance().startConversation(requireContext(), item.getConversationType(),
                    item.getConversationTargetId(), item.getUIConversationTitle());
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RongContext.getInstance().getEventBus().register(subscriber);
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongContext.getInstance().getEventBus().unregister(subscriber);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void refresh() {
        if (getView() == null) return;
        List<UIConversation> list = new ArrayList<>();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList(types())) {
            list.add(new UIConversation(conversation));
        }
        adapter.setConversations(list);
    }

    /** uri 的参数名就是要列出的会话类型（例如 group=false）；没有时列出全部。 */
    private Conversation.ConversationType[] types() {
        List<Conversation.ConversationType> types = new ArrayList<>();
        if (uri != null) {
            // Only the parameter names are read here and the value after the equals sign is
            // ignored, so every named type is listed as separate rows; in real IMKit a true value
            // folds that whole type into one aggregated row.
            for (String name : uri.getQueryParameterNames()) {
                Conversation.ConversationType type = Conversation.ConversationType.fromName(name);
                if (type != null) types.add(type);
            }
        }
        return types.toArray(new Conversation.ConversationType[0]);
    }
}
