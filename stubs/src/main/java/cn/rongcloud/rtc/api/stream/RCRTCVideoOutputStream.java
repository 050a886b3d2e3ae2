// Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream: a local video stream and the view that
// would preview it (nothing is drawn here).
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCVideoOutputStream extends RCRTCOutputStream {

    private RCRTCVideoView videoView;
    private RCRTCVideoStreamConfig config;

    public RCRTCVideoOutputStream(String tag, RCRTCVideoStreamConfig config) {
        super(RCRTCMediaType.VIDEO, tag);
        this.config = config;
    }

    public void setVideoView(RCRTCVideoView videoView) {
        this.videoView = videoView;
    }

    public void setVideoConfig(RCRTCVideoStreamConfig config) {
        this.config = config;
    }
}
