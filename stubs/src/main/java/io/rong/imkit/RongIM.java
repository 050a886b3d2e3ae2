// Stand-in for RongCloud IMKit's io.rong.imkit.RongIM: the kit's entry point (init, connect, message types and
// item templates, user-info providers, opening a conversation). Works over the local RongIMClient stand-in.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongIM {

    private static final String TAG = "RongIM";
    private static final RongIM INSTANCE = new RongIM();
    private static final Map<String, Class<? extends MessageContent>> MESSAGE_TYPES = new HashMap<>();
    private static final Map<Class<?>, IContainerItemProvider.MessageProvider<?>> TEMPLATES = new HashMap<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** 初始化。BaseApplication 在 try 之外调用，所以这里绝不抛出异常。 */
    public static void init(Context context, String appKey) {
        try {
            RongIMClient.init(context, appKey);
            RongUserInfoManager.getInstance().clear();
            RongExtensionManager.getInstance().reset();
            RongContext.getInstance();
        } catch (RuntimeException e) {
            Log.w(TAG, "init", e);
        }
    }

    /** 登记消息类型；类上必须有 @MessageTag。 */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " 缺少 @MessageTag");
        }
        MESSAGE_TYPES.put(tag.value(), type);
    }

    /** 登记消息的显示模板；类上必须有 @ProviderTag。 */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(provider.getClass().getName() + " 缺少 @ProviderTag");
        }
        TEMPLATES.put(tag.messageContent(), provider);
    }

    /** 消息内容对应的显示模板，没登记时为 null。 */
    public static IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<?> contentType) {
        return TEMPLATES.get(contentType);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider, isCacheUserInfo);
    }

    public static void setGroupUserInfoProvider(GroupUserInfoProvider provider, boolean isCacheGroupUserInfo) {
        RongUserInfoManager.getInstance().setGroupUserInfoProvider(provider, isCacheGroupUserInfo);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().refreshUserInfo(userInfo);
    }

    public void refreshGroupUserInfoCache(GroupUserInfo groupUserInfo) {
        RongUserInfoManager.getInstance().refreshGroupUserInfo(groupUserInfo);
    }

    /**
     * 打开会话：发出 rong://{包名}/conversation/{类型}?targetId=..&title=.. 的 VIEW 意图，由应用里声明了这个地址的
     * 会话界面接收。
     */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        if (context == null || type == null || TextUtils.isEmpty(targetId)) {
            Log.w(TAG, "startConversation: 参数为空");
            return;
        }
        RongIMClient.getInstance().setConversationTitle(type, targetId, title);
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title == null ? "" : title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupUserInfoProvider {
        GroupUserInfo getGroupUserInfo(String groupId, String userId);
    }
}
