// Stand-in for RongCloud RTC's cn.rongcloud.rtc.base.RTCErrorCode: why an RTC call failed.
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    ENGINE_NOT_INITIALIZED("音视频引擎未初始化"),
    NOT_IN_ROOM("未加入房间"),
    PARAMETER_ERROR("参数错误");

    private final String reason;

    RTCErrorCode(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
