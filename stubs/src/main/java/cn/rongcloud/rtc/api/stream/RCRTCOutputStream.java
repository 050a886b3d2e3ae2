// Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCOutputStream: a stream the local user can publish (a plain object).
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCOutputStream {

    private final RCRTCMediaType mediaType;
    private final String tag;

    public RCRTCOutputStream(RCRTCMediaType mediaType, String tag) {
        this.mediaType = mediaType;
        this.tag = tag;
    }

    public RCRTCMediaType getMediaType() {
        return mediaType;
    }
}
