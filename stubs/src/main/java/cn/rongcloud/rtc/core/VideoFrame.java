// Stand-in for RongCloud RTC's cn.rongcloud.rtc.core.VideoFrame: a video frame. Nothing here carries media; the type only
// lets the screen-cast code name it.
package cn.rongcloud.rtc.core;

public class VideoFrame {
}
