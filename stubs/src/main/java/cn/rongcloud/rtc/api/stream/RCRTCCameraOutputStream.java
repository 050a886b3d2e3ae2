// Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream: the default camera stream. The camera is a
// device: starting it only marks the stream as on; no picture is taken.
package cn.rongcloud.rtc.api.stream;

import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;

public class RCRTCCameraOutputStream extends RCRTCVideoOutputStream {

    private boolean cameraOn;

    public RCRTCCameraOutputStream() {
        super("RongCloudRTC", null);
    }

    public void startCamera(final IRCRTCResultDataCallback<Boolean> callback) {
        cameraOn = true;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(true));
        }
    }

    public void stopCamera() {
        cameraOn = false;
    }

    public boolean isCameraOn() {
        return cameraOn;
    }
}
