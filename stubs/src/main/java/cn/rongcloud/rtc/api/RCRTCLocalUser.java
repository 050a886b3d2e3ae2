// Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.RCRTCLocalUser: this device's member of the room. Publishing and
// subscribing only keep lists of plain stream objects and answer onSuccess; no media moves.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;

import java.util.ArrayList;
import java.util.List;

public class RCRTCLocalUser {

    private final String userId;
    private final List<RCRTCOutputStream> publishedStreams = new ArrayList<>();
    private final List<RCRTCInputStream> subscribedStreams = new ArrayList<>();

    RCRTCLocalUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public List<RCRTCOutputStream> getStreams() {
        return publishedStreams;
    }

    public void publishDefaultStreams(IRCRTCResultCallback callback) {
        // The video publish is given no callback, so the caller hears back only once, from the
        // audio publish; nothing is sent to a server, unlike the SDK, which publishes the streams
        // to the room.
        publishStream(RCRTCEngine.getInstance().getDefaultVideoStream(), null);
        publishStream(RCRTCEngine.getInstance().getDefaultAudioStream(), callback);
    }

    public void unpublishDefaultStreams(IRCRTCResultCallback callback) {
        publishedStreams.remove(RCRTCEngine.getInstance().getDefaultVideoStream());
        unpublishStream(RCRTCEngine.getInstance().getDefaultAudioStream(), callback);
    }

    public void publishStream(RCRTCOutputStream stream, IRCRTCResultCallback callback) {
        if (stream != null && !publishedStreams.contains(stream)) publishedStreams.add(stream);
        RCRTCEngine.getInstance().answer(callback, stream != null);
    }

    public void unpublishStream(RCRTCOutputStream stream, IRCRTCResultCallback callback) {
        publishedStreams.remove(stream);
        RCRTCEngine.getInstance().answer(callback, stream != null);
    }

    public void subscribeStreams(List<RCRTCInputStream> streams, IRCRTCResultCallback callback) {
        if (streams != null) {
            for (RCRTCInputStream stream : streams) {
                if (!subscribedStreams.contains(stream)) subscribedStreams.add(stream);
            }
        }
        RCRTCEngine.getInstance().answer(callback, streams != null);
    }
}
