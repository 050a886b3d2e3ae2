// Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream: another member's stream as received: the
// quality asked for and the view it would be drawn in (nothing is drawn here).
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStreamType;

public class RCRTCVideoInputStream extends RCRTCInputStream {

    private RCRTCStreamType streamType = RCRTCStreamType.NORMAL;
    private RCRTCVideoView videoView;

    public RCRTCVideoInputStream(RCRTCMediaType mediaType) {
        super(mediaType);
    }

    public void setStreamType(RCRTCStreamType streamType) {
        this.streamType = streamType;
    }

    public void setVideoView(RCRTCVideoView videoView) {
        this.videoView = videoView;
    }
}
