// Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCInputStream: a stream another member publishes (a plain object).
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCInputStream {

    private final RCRTCMediaType mediaType;

    public RCRTCInputStream(RCRTCMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public RCRTCMediaType getMediaType() {
        return mediaType;
    }
}
