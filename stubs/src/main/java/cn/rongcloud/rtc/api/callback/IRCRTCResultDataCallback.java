// Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback: the answer of an RTC call that returns a value.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public interface IRCRTCResultDataCallback<T> {
    void onSuccess(T data);

    void onFailed(RTCErrorCode errorCode);
}
