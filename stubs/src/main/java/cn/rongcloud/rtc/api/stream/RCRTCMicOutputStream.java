// Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream: the default microphone stream. The microphone
// is a device: only its on/off state is kept.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCMicOutputStream extends RCRTCOutputStream {

    private boolean microphoneDisabled;

    public RCRTCMicOutputStream() {
        super(RCRTCMediaType.AUDIO, "RongCloudRTC");
    }

    public void setMicrophoneDisable(boolean disable) {
        microphoneDisabled = disable;
    }

    public boolean isMicrophoneDisabled() {
        return microphoneDisabled;
    }
}
