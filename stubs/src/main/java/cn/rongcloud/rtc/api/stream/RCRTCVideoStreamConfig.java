// Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig: video size and frame rate of a stream.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCParamsType;

public class RCRTCVideoStreamConfig {

    private final RCRTCParamsType.RCRTCVideoResolution resolution;
    private final RCRTCParamsType.RCRTCVideoFps fps;

    private RCRTCVideoStreamConfig(RCRTCParamsType.RCRTCVideoResolution resolution, RCRTCParamsType.RCRTCVideoFps fps) {
        this.resolution = resolution;
        this.fps = fps;
    }

    public static class Builder {
        private RCRTCParamsType.RCRTCVideoResolution resolution = RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_480_640;
        private RCRTCParamsType.RCRTCVideoFps fps = RCRTCParamsType.RCRTCVideoFps.Fps_15;

        public static Builder create() {
            return new Builder();
        }

        public Builder setVideoResolution(RCRTCParamsType.RCRTCVideoResolution resolution) {
            this.resolution = resolution;
            return this;
        }

        public Builder setVideoFps(RCRTCParamsType.RCRTCVideoFps fps) {
            this.fps = fps;
            return this;
        }

        public RCRTCVideoStreamConfig build() {
            return new RCRTCVideoStreamConfig(resolution, fps);
        }
    }
}
