// Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener: what happens to the other members of a
// room: RCRTCRoom calls them when the members it is told of (its server notices) join, publish or leave.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;

import java.util.List;

public abstract class IRCRTCRoomEventsListener {

    public void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
    }

    public void onRemoteUserMuteAudio(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {
    }

    public void onRemoteUserMuteVideo(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {
    }

    public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
    }

    public void onUserJoined(RCRTCRemoteUser remoteUser) {
    }

    public void onUserLeft(RCRTCRemoteUser remoteUser) {
    }

    public void onUserOffline(RCRTCRemoteUser remoteUser) {
    }

    public void onLeaveRoom(int reasonCode) {
    }
}
