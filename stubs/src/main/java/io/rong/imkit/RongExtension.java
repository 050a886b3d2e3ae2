// Stand-in for RongCloud IMKit's io.rong.imkit.RongExtension: the input bar under a conversation (text box, "+" to
// show the plugins of every registered extension module, "发送" to send a TextMessage), built from plain views.
package io.rong.imkit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IMKit's RongExtension is built from a layout through (Context, AttributeSet) and also offers
 * voice and emoji input; this stub builds only a text box, a "+" plugin row and a send button in
 * code.
 */
public class RongExtension extends LinearLayout {

    private final Fragment fragment;
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final EditText inputView;
    private final HorizontalScrollView pluginPanel;
    private final Map<Integer, IPluginModule> pendingResults = new HashMap<>();

    public RongExtension(Context context, Fragment fragment, Conversation.ConversationType conversationType, String targetId) {
        super(context);
        this.fragment = fragment;
        this.conversationType = conversationType;
        this.targetId = targetId;
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF4F4F4);

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputView = new EditText(context);
        inputView.setHint("请输入消息");
        inputRow.addView(inputView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button moreButton = new Button(context);
        moreButton.setText("+");
        inputRow.addView(moreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        inputRow.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        pluginPanel = new HorizontalScrollView(context);
        pluginPanel.setVisibility(GONE);
        LinearLayout pluginRow = new LinearLayout(context);
        pluginRow.setOrientation(HORIZONTAL);
        for (IPluginModule plugin : plugins()) {
            pluginRow.addView(pluginView(context, plugin));
        }
        pluginPanel.addView(pluginRow);
        addView(pluginPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        moreButton.setOnClickListener(v -> pluginPanel.setVisibility(pluginPanel.getVisibility() == VISIBLE ? GONE : VISIBLE));
        sendButton.setOnClickListener(v -> sendText());
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    /** 插件要带结果地打开界面时用；结果经会话界面的 onActivityResult 回到这个插件。 */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        // The request code is used as given as the map key, so a second plugin using the same code
        // replaces the first; IMKit instead rejects codes above 255 and packs the plugin's
        // position into the code it sends.
        pendingResults.put(requestCode, plugin);
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            pendingResults.remove(requestCode);
            Toast.makeText(getContext(), "没有可用的应用", Toast.LENGTH_SHORT).show();
        }
    }

    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        IPluginModule plugin = pendingResults.remove(requestCode);
        if (plugin != null) {
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }

    private List<IPluginModule> plugins() {
        List<IPluginModule> plugins = new ArrayList<>();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IPluginModule> list = module.getPluginModules(conversationType);
            if (list != null) plugins.addAll(list);
        }
        return plugins;
    }

    private View pluginView(Context context, IPluginModule plugin) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        TextView view = new TextView(context);
        view.setText(plugin.obtainTitle(context));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF333333);
        view.setPadding(size / 4, size / 4, size / 4, size / 4);
        Drawable icon = plugin.obtainDrawable(context);
        if (icon != null) {
            icon.setBounds(0, 0, size, size);
            view.setCompoundDrawables(null, icon, null, null);
        }
        view.setOnClickListener(v -> plugin.onClick(fragment, this));
        return view;
    }

    private void sendText() {
        String text = inputView.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        RongIMClient.getInstance().sendMessage(conversationType, targetId, TextMessage.obtain(text), null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        inputView.setText("");
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        Toast.makeText(getContext(), errorCode.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
