// Stand-in for RongCloud IMKit's io.rong.imkit.fragment.ConversationFragment: an androidx Fragment showing one
// conversation (type and targetId from the hosting activity's rong://…/conversation/{type}?targetId=… data) as a
// ListView of its stored messages, with the RongExtension input bar; refreshed on every kit event.
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Any bus event, whatever it carries, reloads the whole list; IMKit's fragment instead adds or
     * updates only the affected messages.
     */
    private final RongContext.Subscriber subscriber = event -> handler.post(this::refresh);
    private Conversation.ConversationType conversationType;
    private String targetId;
    private MessageListAdapter adapter;
    private ListView listView;
    private RongExtension extension;

    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = requireActivity().getIntent().getData();
        if (data != null) {
            conversationType = Conversation.ConversationType.fromName(data.getLastPathSegment());
            targetId = data.getQueryParameter("targetId");
        }
        adapter = onResolveAdapter(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(requireContext());
        listView.setDivider(null);
        listView.setStackFromBottom(true);
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        extension = new RongExtension(requireContext(), this, conversationType, targetId);
        root.addView(extension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (extension != null) {
            extension.onActivityPluginResult(requestCode, resultCode, data);
        }
    }

    private void refresh() {
        if (getView() == null || conversationType == null) return;
        List<UIMessage> list = new ArrayList<>();
        // Every stored message is loaded at once, whereas IMKit's fragment loads history in pages
        // and fetches older ones on pull.
        for (Message message : RongIMClient.getInstance().getHistoryMessages(conversationType, targetId)) {
            list.add(new UIMessage(message));
        }
        adapter.setMessages(list);
        if (!list.isEmpty()) listView.setSelection(list.size() - 1);
    }
}
