// Stand-in for RongCloud RTC's cn.rongcloud.rtc.base.RCRTCParamsType: video size and frame rate settings.
package cn.rongcloud.rtc.base;

public class RCRTCParamsType {

    public enum RCRTCVideoResolution {
        RESOLUTION_480_640, RESOLUTION_720_1280
    }

    public enum RCRTCVideoFps {
        Fps_15, Fps_30
    }
}
