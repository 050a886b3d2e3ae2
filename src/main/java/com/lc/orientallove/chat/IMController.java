/*
 * Wraps the RongIM chat SDK for the app: setup, connecting, group notifications and sending. init
 * must run first. It swaps the SDK's default input extension for MyExtensionModule and registers
 * the custom message types. It also installs a user-info provider and a receive listener, which
 * refreshes cached group-member names whenever a group or information notification arrives.
 * connect fetches an IM token from the server when none is stored, saves it in
 * BaseApplication.basePreferences, and then opens the connection with it. The send helpers wrap
 * JSON-built notification data in messages and send them through sendMessage. On success
 * sendMessage posts the sent message on RongContext's event bus.
 */
package com.lc.orientallove.chat;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.chat.callback.MyConnectCallBack;
import com.lc.orientallove.chat.conn.GetTokenPost;
import com.lc.orientallove.chat.conn.GroupMemberPost;
import com.lc.orientallove.chat.conn.UserDetailPost;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.GroupMember;
import com.lc.orientallove.chat.model.RongTokenResult;
import com.lc.orientallove.chat.model.User;
import com.lc.orientallove.chat.room.GroupInfoEntity;
import com.lc.orientallove.chat.room.MyDatabase;
import com.lc.orientallove.chat.ui.ext.MyExtensionModule;
import com.lc.orientallove.chat.ui.fragment.ConversationListFragmentEx;
import com.lc.orientallove.chat.ui.message.MeetingMessage;
import com.lc.orientallove.chat.ui.message.VoteMessage;
import com.lc.orientallove.chat.ui.provider.MeetingMessageItemProvider;
import com.lc.orientallove.chat.ui.provider.VoteMessageItemProvider;
import com.mq.mylibrary.view.AppGlobals;
import com.fenrilio.helper.http.AsyCallBack;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupNotificationMessageData;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.util.List;

public class IMController {
    /**
     * 初始化融云SDK
     *
     * @param appKey 融云应用的appKey
     */
    public static void init(String appKey) {
        // The push config is set from an empty builder and comes before RongIM.init.
        RongPushClient.setPushConfig(new PushConfig.Builder().build());
        RongIM.init(AppGlobals.getApplication(), appKey);
        // Only the first DefaultExtensionModule found is replaced. If the list is null or holds
        // none, MyExtensionModule is not registered at all.
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new MyExtensionModule());
            }
        }
        // All registrations share one try block, so an exception from one skips the rest. If
        // registering MeetingMessage throws, the vote and group-notification types stay
        // unregistered, and the error is only printed.
        try {
            // 注册自定义消息
            RongIM.registerMessageType(MeetingMessage.class);
            RongIM.registerMessageTemplate(new MeetingMessageItemProvider());
            RongIM.registerMessageType(VoteMessage.class);
            RongIM.registerMessageTemplate(new VoteMessageItemProvider());
            RongIM.registerMessageType(GroupNotificationMessage.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int i, boolean b, boolean b1) {
                // Either notification type can change group membership or positions, so every
                // stored group's member names are reloaded.
                if(message.getContent() instanceof GroupNotificationMessage||message.getContent() instanceof InformationNotificationMessage){
                    getAllGroupUserInfo();
                }
                return false;
            }
        });
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                // Answers asynchronously: it returns null right away, and a later successful
                // response pushes the user into the SDK cache through refreshUserInfoCache.
                UserDetailPost post = new UserDetailPost(new AsyCallBack<BaseModel<User>>() {
                    @Override
                    public void onSuccess(String toast, int type, BaseModel<User> data) throws Exception {
                        super.onSuccess(toast, type, data);
                        // Only code 0 updates the cache; any other code leaves the user uncached.
                        if (data.code == 0) {
                            RongIM.getInstance().refreshUserInfoCache(new UserInfo(data.result.user_id, data.result.nickname, Uri.parse(data.result.avatar)));
                        }
                    }
                });
                post.user_id = s;
                post.execute(false);
                return null;
            }
        }, true);
    }

    /**
     * Reads every group stored in the local database and sends one member request per group. Each
     * request refreshes the SDK's group-member cache for its own group, so an empty table sends
     * nothing.
     */
    public static void getAllGroupUserInfo() {
        List<GroupInfoEntity> groupInfoEntities = MyDatabase.getInstance().getGroupInfoDao().getAllGroupsInfo();
        for (GroupInfoEntity entity : groupInfoEntities) {
            GroupMemberPost groupMemberPost = new GroupMemberPost(new AsyCallBack<BaseModel<List<GroupMember>>>() {
                @Override
                public void onSuccess(String toast, int type, BaseModel<List<GroupMember>> data) throws Exception {
                    super.onSuccess(toast, type, data);
                    if (data.code == 0 && data.result != null) {
                        for (GroupMember info : data.result) {
                            // The display name packs both fields with "&&". For example, nickname
                            // "A" with position "B" is cached as "A&&B" under that group id and
                            // user id.
                            RongIM.getInstance().refreshGroupUserInfoCache(new GroupUserInfo(entity.chat_group_id, info.user_id, info.nickname+"&&"+info.position));
                        }
                    }
                }
            });
            groupMemberPost.chat_group_id = entity.chat_group_id;
            groupMemberPost.execute(false);
        }
    }

    public static void connect(MyConnectCallBack myConnectCallBack) {
        // An empty stored token means one must be fetched first; a stored token skips the request
        // and connects directly.
        if (BaseApplication.basePreferences.getImToken().isEmpty()) {
            new GetTokenPost(new AsyCallBack<RongTokenResult>() {
                @Override
                public void onSuccess(String toast, int type, RongTokenResult data) throws Exception {
                    super.onSuccess(toast, type, data);
                    // The code is compared as the string "200". For any other value the token is
                    // not saved and myConnectCallBack gets no call.
                    if (data.code.equals("200")) {
                        // Sets the current user's name and avatar locally from preferences, using
                        // the user id the token response returned.
                        RongUserInfoManager.getInstance().setUserInfo(new UserInfo(data.userId,BaseApplication.basePreferences.readNickname(),Uri.parse(BaseApplication.basePreferences.readAvatar())));
                        // The token must be saved before connectIM, because connectIM reads it
                        // back from preferences.
                        BaseApplication.basePreferences.saveImToken(data.token);
                        connectIM(myConnectCallBack);
                    }
                }
            }).execute();
        } else {
            connectIM(myConnectCallBack);
        }
    }

    private static void connectIM(MyConnectCallBack myConnectCallBack) {

        // All three SDK callbacks are forwarded to myConnectCallBack unchanged.
        RongIM.connect(BaseApplication.basePreferences.getImToken(), new RongIMClient.ConnectCallback() {

            @Override
            public void onSuccess(String userId) {
                myConnectCallBack.onSuccess(userId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                myConnectCallBack.onError(connectionErrorCode);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                myConnectCallBack.onDatabaseOpened(databaseOpenStatus);
            }
        });
    }

    public static Fragment getFragment(Activity context) {
        ConversationListFragmentEx listFragment = new ConversationListFragmentEx();
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false").build();
        listFragment.setUri(uri);
        return listFragment;
    }

    public static void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        RongIM.getInstance().startConversation(context, type, targetId, title);
    }

    /**
     * Sends a "Create" group notification from the current member. Its JSON data holds the
     * operator nickname and the group name, and its text is "创建群组".
     */
    public static void sendGroupCreateNotificationMessage(String groupName, String groupId) {
        GroupNotificationMessageData data = new GroupNotificationMessageData();
        data.setOperatorNickname(BaseApplication.basePreferences.readNickname());
        data.setTargetGroupName(groupName);
        String jsonStr = new Gson().toJson(data);
        GroupNotificationMessage message = GroupNotificationMessage.obtain(BaseApplication.basePreferences.readMemberId(), "Create", jsonStr, "创建群组");
        sendMessage(Message.obtain(groupId, Conversation.ConversationType.GROUP, message), Conversation.ConversationType.GROUP, groupId);
    }

    public static void sendGroupNotificationMessage(String groupName, String groupId,String content) {
        // Wraps the given content as a plain information notification sent to the group.
        InformationNotificationMessage message = InformationNotificationMessage.obtain(content);
        sendMessage(Message.obtain(groupId, Conversation.ConversationType.GROUP, message), Conversation.ConversationType.GROUP, groupId);
    }


    /**
     * A "Bulletin" notification for position changes, carrying the operator nickname plus the
     * target user ids and display names as given.
     */
    public static void sendGroupUpdateNotificationMessage(List<String> userId,List<String> displayName, String groupId) {
        GroupNotificationMessageData data = new GroupNotificationMessageData();
        data.setOperatorNickname(BaseApplication.basePreferences.readNickname());
        data.setTargetUserIds(userId);
        data.setTargetUserDisplayNames(displayName);
        String jsonStr = new Gson().toJson(data);
        GroupNotificationMessage message = GroupNotificationMessage.obtain(BaseApplication.basePreferences.readMemberId(), "Bulletin", jsonStr, "群成员职位变更");
        sendMessage(Message.obtain(groupId, Conversation.ConversationType.GROUP, message), Conversation.ConversationType.GROUP, groupId);
    }

    /**
     * Same payload as the position-change notice, with the operation "Add" and the text "添加群成员".
     */
    public static void sendGroupAddNotificationMessage(List<String> userId,List<String> displayName, String groupId) {
        GroupNotificationMessageData data = new GroupNotificationMessageData();
        data.setOperatorNickname(BaseApplication.basePreferences.readNickname());
        data.setTargetUserIds(userId);
        data.setTargetUserDisplayNames(displayName);
        String jsonStr = new Gson().toJson(data);
        GroupNotificationMessage message = GroupNotificationMessage.obtain(BaseApplication.basePreferences.readMemberId(), "Add", jsonStr, "添加群成员");
        sendMessage(Message.obtain(groupId, Conversation.ConversationType.GROUP, message), Conversation.ConversationType.GROUP, groupId);
    }

    /**
     * Same payload, with the operation "Kicked" and the text "移出群成员".
     */
    public static void sendGroupKickNotificationMessage(List<String> userId,List<String> displayName, String groupId) {
        GroupNotificationMessageData data = new GroupNotificationMessageData();
        data.setOperatorNickname(BaseApplication.basePreferences.readNickname());
        data.setTargetUserIds(userId);
        data.setTargetUserDisplayNames(displayName);
        String jsonStr = new Gson().toJson(data);
        GroupNotificationMessage message = GroupNotificationMessage.obtain(BaseApplication.basePreferences.readMemberId(), "Kicked", jsonStr, "移出群成员");
        sendMessage(Message.obtain(groupId, Conversation.ConversationType.GROUP, message), Conversation.ConversationType.GROUP, groupId);
    }

    /**
     * Same payload, with the operation "Quit" and the text "退出群组".
     */
    public static void sendGroupQuitNotificationMessage(List<String> userId,List<String> displayName, String groupId) {
        GroupNotificationMessageData data = new GroupNotificationMessageData();
        data.setOperatorNickname(BaseApplication.basePreferences.readNickname());
        data.setTargetUserIds(userId);
        data.setTargetUserDisplayNames(displayName);
        String jsonStr = new Gson().toJson(data);
        GroupNotificationMessage message = GroupNotificationMessage.obtain(BaseApplication.basePreferences.readMemberId(), "Quit", jsonStr, "退出群组");
        sendMessage(Message.obtain(groupId, Conversation.ConversationType.GROUP, message), Conversation.ConversationType.GROUP, groupId);
    }



    public static void sendMessage(Message message, Conversation.ConversationType type, String targetId) {
        // Only the message's content is used; type and targetId come from the arguments. Both push
        // fields are passed as null.
        RongIMClient.getInstance().sendMessage(type, targetId, message.getContent(), null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            // 消息发送成功
            @Override
            public void onSuccess(Message message) {
                // Posts the sent message on the event bus, where other listeners on that bus can
                // receive it.
                RongContext.getInstance().getEventBus().post(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // On failure the SDK error text is shown as a short toast.
                ToastUtils.showShort(errorCode.getMessage());
            }
        });


    }


    public static void logout() {
        // Logs out of RongIM; the stored token in preferences is left as it is.
        RongIM.getInstance().logout();
    }

}
