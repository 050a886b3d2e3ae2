// Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.RCRTCRoom: a joined room. Locally it holds only this device's user; no
// other member ever joins, so the remote list stays empty.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;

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
}
