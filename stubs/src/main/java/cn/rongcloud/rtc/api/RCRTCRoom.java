// Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.RCRTCRoom: a joined room. It holds this device's user; the other
// members' comings and goings (which the RTC server reports in the real SDK) arrive through remoteUserJoined /
// remoteUserPublished / remoteUserLeft, called by whoever plays the server (a host program or a test).
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.base.RCRTCMediaType;

import java.util.ArrayList;
import java.util.List;

public class RCRTCRoom {

    private final String roomId;
    private final RCRTCLocalUser localUser;
    private final List<RCRTCRemoteUser> remoteUsers = new ArrayList<>();
    private IRCRTCRoomEventsListener listener;

    RCRTCRoom(String roomId, String localUserId) {
        this.roomId = roomId;
        this.localUser = new RCRTCLocalUser(localUserId);
    }

    public String getRoomId() {
        return roomId;
    }

    public RCRTCLocalUser getLocalUser() {
        return localUser;
    }

    public List<RCRTCRemoteUser> getRemoteUsers() {
        return remoteUsers;
    }

    public RCRTCRemoteUser getRemoteUser(String userId) {
        for (RCRTCRemoteUser user : remoteUsers) {
            if (user.getUserId().equals(userId)) return user;
        }
        return null;
    }

    public void registerRoomListener(IRCRTCRoomEventsListener listener) {
        this.listener = listener;
    }

    public void unregisterRoomListener() {
        listener = null;
    }

    /** 服务器通知：另一位成员进入房间。 */
    public RCRTCRemoteUser remoteUserJoined(String userId) {
        RCRTCRemoteUser user = getRemoteUser(userId);
        if (user == null) {
            user = new RCRTCRemoteUser(userId);
            remoteUsers.add(user);
        }
        if (listener != null) listener.onUserJoined(user);
        return user;
    }

    /** 服务器通知：成员发布了这些类型的流（视频流可设画面，音频流是普通输入流）。 */
    public void remoteUserPublished(String userId, RCRTCMediaType... types) {
        RCRTCRemoteUser user = getRemoteUser(userId);
        if (user == null) return;
        List<RCRTCInputStream> streams = new ArrayList<>();
        for (RCRTCMediaType type : types) {
            streams.add(type == RCRTCMediaType.VIDEO ? new RCRTCVideoInputStream(type) : new RCRTCInputStream(type));
        }
        user.getStreams().addAll(streams);
        if (listener != null) listener.onRemoteUserPublishResource(user, streams);
    }

    /** 服务器通知：成员离开房间。 */
    public void remoteUserLeft(String userId) {
        RCRTCRemoteUser user = getRemoteUser(userId);
        if (user == null) return;
        remoteUsers.remove(user);
        if (listener != null) listener.onUserLeft(user);
    }
}
