// Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.RCRTCEngine: the audio/video engine, replaced by a plain local one. Joining
// a room succeeds at once with this device's user (the IM user id); other members come through RCRTCRoom's server notices; streams are plain objects and
// no camera, microphone or network is used. Answers arrive on the main thread.
package cn.rongcloud.rtc.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RTCErrorCode;
import io.rong.imlib.RongIMClient;

public class RCRTCEngine {

    private static final RCRTCEngine INSTANCE = new RCRTCEngine();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final RCRTCMicOutputStream audioStream = new RCRTCMicOutputStream();
    private final RCRTCCameraOutputStream videoStream = new RCRTCCameraOutputStream();
    private Context context;
    private RCRTCConfig config;
    private RCRTCRoom room;

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    public void init(Context context, RCRTCConfig config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Joins with no server contact and fails only before init or with an empty roomId. RongCloud's
     * engine joins through its servers and can also fail on network errors.
     */
    public void joinRoom(String roomId, final IRCRTCResultDataCallback<RCRTCRoom> callback) {
        final RTCErrorCode error = context == null ? RTCErrorCode.ENGINE_NOT_INITIALIZED
                : TextUtils.isEmpty(roomId) ? RTCErrorCode.PARAMETER_ERROR : null;
        if (error == null) {
            room = new RCRTCRoom(roomId, RongIMClient.getInstance().getCurrentUserId());
        }
        final RCRTCRoom joined = room;
        mainHandler.post(() -> {
            if (error != null) callback.onFailed(error);
            else callback.onSuccess(joined);
        });
    }

    /** 离开房间；没在房间里也算离开成功。 */
    public void leaveRoom(IRCRTCResultCallback callback) {
        if (room != null) {
            room.unregisterRoomListener();
            room = null;
        }
        videoStream.stopCamera();
        answer(callback, true);
    }

    /** 当前所在的房间，未加入时为 null。 */
    public RCRTCRoom getRoom() {
        return room;
    }

    public RCRTCMicOutputStream getDefaultAudioStream() {
        return audioStream;
    }

    public RCRTCCameraOutputStream getDefaultVideoStream() {
        return videoStream;
    }

    public RCRTCVideoOutputStream createVideoStream(String tag, RCRTCVideoStreamConfig config) {
        return new RCRTCVideoOutputStream(tag, config);
    }

    void answer(final IRCRTCResultCallback callback, final boolean ok) {
        if (callback == null) return;
        mainHandler.post(() -> {
            if (ok) callback.onSuccess();
            else callback.onFailed(RTCErrorCode.PARAMETER_ERROR);
        });
    }
}
