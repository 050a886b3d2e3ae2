// Part of the RongCloud IMKit stand-in: how the kit's own message types (text, picture, voice, group notices) are
// drawn in a conversation and summarised in the list, when the app registers no template for them.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public class DefaultMessageItemProvider extends IContainerItemProvider.MessageProvider<MessageContent> {

    private static final DefaultMessageItemProvider INSTANCE = new DefaultMessageItemProvider();

    /** 这条内容的显示模板：应用登记的，否则本类。 */
    @SuppressWarnings("unchecked")
    public static IContainerItemProvider.MessageProvider<MessageContent> forContent(MessageContent content) {
        IContainerItemProvider.MessageProvider<?> provider = content == null ? null : RongIM.getMessageTemplate(content.getClass());
        return provider != null ? (IContainerItemProvider.MessageProvider<MessageContent>) provider : INSTANCE;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        FrameLayout frame = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setTextColor(0xFF222222);
        text.setBackgroundColor(0xFFE8F0FF);
        text.setPadding(16, 10, 16, 10);
        frame.addView(text);
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setMaxWidth(400);
        image.setMaxHeight(400);
        frame.addView(image);
        return frame;
    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage message) {
        FrameLayout frame = (FrameLayout) v;
        TextView text = (TextView) frame.getChildAt(0);
        ImageView image = (ImageView) frame.getChildAt(1);
        boolean notice = content instanceof GroupNotificationMessage || content instanceof InformationNotificationMessage;
        text.setBackgroundColor(notice ? 0x00000000 : 0xFFE8F0FF);
        text.setTextColor(notice ? 0xFF888888 : 0xFF222222);
        image.setImageDrawable(null);
        image.setVisibility(View.GONE);
        text.setVisibility(View.VISIBLE);
        text.setText(getContentSummary(content));
        if (content instanceof ImageMessage && ((ImageMessage) content).getLocalUri() != null) {
            try {
                image.setImageURI(((ImageMessage) content).getLocalUri());
                if (image.getDrawable() != null) {
                    image.setVisibility(View.VISIBLE);
                    text.setVisibility(View.GONE);
                }
            } catch (RuntimeException e) {
                image.setImageDrawable(null);
            }
        }
    }

    @Override
    public Spannable getContentSummary(MessageContent content) {
        String summary;
        if (content instanceof TextMessage) {
            summary = ((TextMessage) content).getContent();
        } else if (content instanceof ImageMessage) {
            summary = "[图片]";
        } else if (content instanceof VoiceMessage) {
            summary = "[语音]";
        } else if (content instanceof GroupNotificationMessage) {
            summary = ((GroupNotificationMessage) content).getMessage();
        } else if (content instanceof InformationNotificationMessage) {
            summary = ((InformationNotificationMessage) content).getMessage();
        } else {
            summary = "[未知消息类型]";
        }
        return new SpannableString(summary == null ? "" : summary);
    }

    /**
     * Tapping a message body does nothing here; in real IMKit, tapping a picture opens a viewer
     * and tapping a voice message plays it.
     */
    @Override
    public void onItemClick(View view, int position, MessageContent content, UIMessage message) {
    }
}
