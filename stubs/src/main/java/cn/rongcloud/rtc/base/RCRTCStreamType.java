// Stand-in for RongCloud RTC's cn.rongcloud.rtc.base.RCRTCStreamType: which quality of a video stream to receive.
package cn.rongcloud.rtc.base;

public enum RCRTCStreamType {
    NORMAL, TINY
}
