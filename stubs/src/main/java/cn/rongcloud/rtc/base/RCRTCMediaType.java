// Stand-in for RongCloud RTC's cn.rongcloud.rtc.base.RCRTCMediaType: whether a stream is sound or picture.
package cn.rongcloud.rtc.base;

public enum RCRTCMediaType {
    AUDIO, VIDEO
}
