/*
 * Replaces RongIM's default message list adapter with CustomConversationAdapter for the
 * conversation screen.
 */
package com.lc.orientallove.chat.ui.fragment;

import android.content.Context;

import com.lc.orientallove.chat.ui.adapter.CustomConversationAdapter;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.adapter.MessageListAdapter;

public class ConversationFragmentEx extends ConversationFragment {

    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        return new CustomConversationAdapter(context);
    }

}
