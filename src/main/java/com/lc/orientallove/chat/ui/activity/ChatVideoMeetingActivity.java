/*
 * Runs a video meeting room in which one user, the owner, broadcasts camera or screen video and
 * every participant watches it. The room id, owner id and title come from the launching Intent's
 * extras, and the stored member id is compared with the owner id to decide whether this device is
 * the host. Once all permissions are granted and the IM client reports CONNECTED, the activity
 * starts the RTC engine and joins the room. The host previews and publishes its camera, and
 * everyone subscribes to the owner's streams and draws the owner's video into fl_container. After
 * a successful join, a one-second Timer shows the elapsed time, and leaving the room clears the
 * views and finishes.
 */
package com.lc.orientallove.chat.ui.activity;

import android.Manifest;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCLocalUser;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.blankj.utilcode.util.BarUtils;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.screen_cast.RongRTCScreenCastHelper;
import com.lc.orientallove.chat.screen_cast.ScreenCastService;

import io.rong.imlib.RongIMClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/*
 * 视频会议
 * */
public class ChatVideoMeetingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shows the elapsed meeting time as mm:ss; duration holds the whole seconds counted since
     * startTimer, and runnable advances it on the UI thread.
     */
    private TextView tv_timer;
    private long duration = 0;
    /**
     * Created in startTimer before the Timer is scheduled, so runnable always finds it set when
     * the first tick arrives.
     */
    private SimpleDateFormat simpleDateFormat;
    /**
     * Created at most once, because startTimer checks it for null; onDestroy cancels both the
     * Timer and its task so no ticks arrive after the activity is gone.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Checked once at startup in checkPermission; leaveRoom sets it to null after a successful
     * leave, just before finish.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
    };
    /**
     * Filled by checkPermission with the permissions still missing, then cleared and rebuilt in
     * onRequestPermissionsResult from the denied results only.
     */
    private List<String> unGrantedPermissions = new ArrayList<>();
    /**
     * Stays null until the join succeeds; the join callback sets it on the UI thread, and
     * subscribing, screen sharing and leaving all read it from there.
     */
    private RCRTCRoom rcrtcRoom;
    private String roomId = "";
    private String name = "";
    /**
     * When ownerUserId equals memberId, this device is the host: it shows the mute, camera and
     * screen controls and publishes its own streams, while the other participants only subscribe.
     */
    private String ownerUserId = "";
    private String memberId;
    /**
     * Usually holds a single video view; most paths call removeAllViews before they add a view, so
     * a new video replaces the one shown before it.
     */
    private FrameLayout fl_container;


    /*开启共享屏幕*/
    private static final int SCREEN_CAPTURE_REQUEST_CODE = 10101;
    /**
     * Together with screenOutputStream, this field is non-null only while a screen share is
     * running; cancelScreenCast does nothing unless both are set.
     */
    private RongRTCScreenCastHelper screenCastHelper;
    private RCRTCVideoOutputStream screenOutputStream;
    /**
     * Set only on API levels above P, where screen capture starts after ScreenCastService is
     * bound.
     */
    private ServiceConnection serviceConnection;
    private LinearLayout ll_mute, ll_camera, ll_screen;
    private CheckBox cb_mute, cb_camera, cb_screen;
    private TextView tv_mute, tv_camera, tv_screen;

    /**
     * The Intent must carry extras and memberId must not be null, because the code dereferences
     * both. initUI runs before checkPermission because joinRoom, which checkPermission may call
     * right away, uses fl_container and tv_timer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_meeting);
        Bundle bundle = getIntent().getExtras();
        roomId = bundle.getString("roomId");
        ownerUserId = bundle.getString("ownerId");
        name = bundle.getString("title");
        memberId = BaseApplication.basePreferences.readMemberId();
        initUI();
        checkPermission();
    }

    /**
     * Collects every listed permission that is not granted yet. If any are missing, it asks for
     * them with request code 0 and leaves the join to onRequestPermissionsResult. If all are
     * granted, it joins only when the IM client is already CONNECTED; otherwise neither path
     * joins.
     */
    private void checkPermission() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                unGrantedPermissions.add(permission);
            }
        }
        if (unGrantedPermissions.size() != 0) {
            // The array is sized to the list, so toArray fills this array and returns it rather
            // than allocating a new one.
            String[] array = new String[unGrantedPermissions.size()];
            ActivityCompat.requestPermissions(this, unGrantedPermissions.toArray(array), 0);
        } else {
            if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                joinRoom();
            }
        }
    }

    /**
     * An empty grantResults means the request was interrupted, so the method returns without
     * changing anything. For each denied permission, it finishes the activity when the system will
     * not show a rationale; otherwise it asks again for that one permission. Example: CAMERA is
     * denied and a rationale is allowed, so CAMERA is requested again and no join happens. When
     * the next callback grants it, the list is empty and the room is joined.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (grantResults.length == 0) {
            return;
        }
        unGrantedPermissions.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                unGrantedPermissions.add(permissions[i]);
            }
        }
        for (String permission : unGrantedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                finish();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, 0);
            }
        }
        if (unGrantedPermissions.size() == 0) {
            if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                joinRoom();
            }
        }
    }

    /**
     * Starts the engine with hardware encoding and decoding, then sets the default camera stream
     * to 720x1280 at 30 fps before joining, so the streams published later use that setting. The
     * host attaches a local preview and starts the camera before the join completes, so its own
     * video appears straight away.
     */
    private void joinRoom() {
        RCRTCConfig.Builder configBuilder = RCRTCConfig.Builder.create();
        configBuilder.enableHardwareDecoder(true);
        configBuilder.enableHardwareEncoder(true);
        //初始化融云RTC引擎
        RCRTCEngine.getInstance().init(getApplicationContext(), configBuilder.build());

        RCRTCVideoStreamConfig.Builder videoConfigBuilder = RCRTCVideoStreamConfig.Builder.create();
        videoConfigBuilder.setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_720_1280);
        videoConfigBuilder.setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_30);
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoConfig(videoConfigBuilder.build());
        if (ownerUserId.equals(memberId)) {
            RCRTCVideoView videoView = new RCRTCVideoView(getApplicationContext());
            RCRTCEngine.getInstance().getDefaultVideoStream().setVideoView(videoView);
            fl_container.addView(videoView);
            RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
        }
        //加入房间
        RCRTCEngine.getInstance().joinRoom(roomId, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom room) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The meeting clock starts only after a successful join; a failed join
                        // shows a toast and leaves the timer unstarted.
                        startTimer();
                        Toast.makeText(context, "加入房间成功", Toast.LENGTH_SHORT).show();
                        rcrtcRoom = room;
                        // The listener is registered before subscribing, so streams that other
                        // users publish from now on reach onRemoteUserPublishResource.
                        room.registerRoomListener(roomEventsListener);
                        if (ownerUserId.equals(memberId)) {
                            publishDefaultAVStream(room);
                        }
                        subscribeAVStream(room);
                    }
                });
            }

            @Override
            public void onFailed(final RTCErrorCode errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "加入房间失败：" + errorCode.getReason(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * The time is formatted in UTC so that Date(duration * 1000) renders as elapsed time with no
     * local offset. Example: with duration 75, Date(75000) formats as "01:15". The label is reset
     * to 00:00 on every call, but only the first call creates and schedules the Timer.
     */
    private void startTimer() {
        simpleDateFormat = new SimpleDateFormat("mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        tv_timer.setText("00:00");
        if (timer == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own background thread, so the text update is
                    // posted to the UI thread. With a delay of 0 and a period of 1000 ms, the
                    // first tick moves the label from 00:00 to 00:01 right after the join.
                    runOnUiThread(runnable);
                }
            };
            timer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * Counts one second per tick and redraws the label; any exception is printed rather than
     * allowed to propagate.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                duration++;
                tv_timer.setText(simpleDateFormat.format(new Date(duration * 1000)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Collects the streams of the remote user whose id equals ownerUserId. Each video stream gets
     * its own view and is set to NORMAL stream type. All of that user's streams, audio included,
     * go into one subscribe call. The loop reads rcrtcRoom, which the join callback has just set
     * to this same room. If the owner is absent or has published nothing, the method returns
     * without calling subscribeStreams.
     */
    private void subscribeAVStream(RCRTCRoom room) {
        if (room != null && room.getRemoteUsers() != null) {
            List<RCRTCInputStream> subscribeList = new ArrayList<>();
            for (RCRTCRemoteUser remoteUser : rcrtcRoom.getRemoteUsers()) {
                if (remoteUser.getStreams().size() != 0&& remoteUser.getUserId().equals(ownerUserId)) {
                        for (RCRTCInputStream inputStream : remoteUser.getStreams()) {
                            if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                                RCRTCVideoInputStream rcrtcInputStream = (RCRTCVideoInputStream) inputStream;
                                rcrtcInputStream.setStreamType(RCRTCStreamType.NORMAL);
                                RCRTCVideoView surfaceView = new RCRTCVideoView(getApplicationContext());
                                rcrtcInputStream.setVideoView(surfaceView);
                                fl_container.addView(surfaceView);
                            }
                        }
                        // Adds every stream, not only video, so the owner's audio is subscribed as
                        // well.
                        subscribeList.addAll(remoteUser.getStreams());

                }
            }
            if (subscribeList.size() == 0) {
                return;
            }
            // Subscribing starts the remote media flowing into the views attached above; the
            // result is reported only as a toast.
            rcrtcRoom.getLocalUser().subscribeStreams(subscribeList, new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ChatVideoMeetingActivity.this, "订阅成功", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onFailed(final RTCErrorCode errorCode) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ChatVideoMeetingActivity.this, "订阅失败：" + errorCode.getReason(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
    }

    /**
     * Publishes the engine's default camera and microphone streams. It is called after a host
     * joins and again after a screen share ends, so viewers go back to the camera. The result is
     * shown only as a toast.
     */
    private void publishDefaultAVStream(RCRTCRoom room) {
        //发布自己的音视频流
        room.getLocalUser().publishDefaultStreams(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ChatVideoMeetingActivity.this, "发布资源成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFailed(final RTCErrorCode errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ChatVideoMeetingActivity.this, "发布失败：" + errorCode.getReason(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }


    /**
     * The room's callbacks may arrive off the main thread, so every handler that touches views
     * posts its work with runOnUiThread.
     */
    private IRCRTCRoomEventsListener roomEventsListener = new IRCRTCRoomEventsListener() {
        @Override
        public void onLeaveRoom(int i) {

        }

        @Override
        public void onUserJoined(RCRTCRemoteUser rcrtcRemoteUser) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ChatVideoMeetingActivity.this, "用户：" + rcrtcRemoteUser.getUserId() + " 加入房间", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public void onUserOffline(RCRTCRemoteUser rcrtcRemoteUser) {

        }

        // Only the owner leaving clears the video area; other users leaving changes nothing on
        // screen.
        @Override
        public void onUserLeft(RCRTCRemoteUser rcrtcRemoteUser) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (rcrtcRemoteUser.getUserId().equals(ownerUserId)){
                        fl_container.removeAllViews();
                    }
                }
            });
        }

        // For the owner, each video stream gets a fresh view that replaces the old contents of
        // fl_container. This is how a switch between the owner's camera and screen share shows up
        // for viewers. The subscribe call below runs for streams from any publisher, not only the
        // owner, so others' audio is received as well.
        @Override
        public void onRemoteUserPublishResource(final RCRTCRemoteUser user, final List<RCRTCInputStream> streams) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (user.getUserId().equals(ownerUserId)) {
                        for (RCRTCInputStream inputStream : streams) {
                            if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                                RCRTCVideoView surfaceView = new RCRTCVideoView(getApplicationContext());
                                fl_container.removeAllViews();
                                fl_container.addView(surfaceView);
                                RCRTCVideoInputStream rcrtcInputStream = (RCRTCVideoInputStream) inputStream;
                                rcrtcInputStream.setVideoView(surfaceView);
                                rcrtcInputStream.setStreamType(RCRTCStreamType.NORMAL);
                            }
                        }
                    }
                    rcrtcRoom.getLocalUser().subscribeStreams(streams, new IRCRTCResultCallback() {
                        @Override
                        public void onSuccess() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, "订阅成功", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onFailed(final RTCErrorCode errorCode) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context, "订阅失败：" + errorCode, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                }
            });
        }

        // When the owner unpublishes, the video area is emptied. For example, a screen share
        // unpublished ahead of the republished camera leaves the area blank until
        // onRemoteUserPublishResource adds the new view.
        @Override
        public void onRemoteUserUnpublishResource(final RCRTCRemoteUser user, final List<RCRTCInputStream> streams) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (user.getUserId().equals(ownerUserId)) {
                        fl_container.removeAllViews();
                    }
                }
            });
        }

        @Override
        public void onRemoteUserMuteAudio(RCRTCRemoteUser rcrtcRemoteUser, RCRTCInputStream rcrtcInputStream, boolean b) {

        }

        @Override
        public void onRemoteUserMuteVideo(RCRTCRemoteUser rcrtcRemoteUser, RCRTCInputStream rcrtcInputStream, boolean b) {

        }
    };

    /**
     * Subscribes every stream of the remote user with the given id and ignores both results.
     * rcrtcRoom must be set, and that user must be present in the room.
     */
    private void subscribeStreams(String ownId) {
        RCRTCRemoteUser rcrtcRemoteUser = rcrtcRoom.getRemoteUser(ownId);
        rcrtcRoom.getLocalUser().subscribeStreams(rcrtcRemoteUser.getStreams(), new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {

            }
        });
    }

    /**
     * Looks up the views and shows the mute, camera and screen controls only to the owner. It sets
     * this activity as the click handler for the back button and the three checkboxes.
     */
    private void initUI() {
        RelativeLayout rl_root = findViewById(R.id.rl_title_root);
        TextView title_name = findViewById(R.id.title_name);
        title_name.setText(name);
        fl_container = findViewById(R.id.fl_container);
        tv_timer = findViewById(R.id.tv_timer);
        ll_mute = findViewById(R.id.ll_mute);
        ll_camera = findViewById(R.id.ll_camera);
        ll_screen = findViewById(R.id.ll_screen);
        cb_mute = findViewById(R.id.cb_mute);
        cb_camera = findViewById(R.id.cb_camera);
        cb_screen = findViewById(R.id.cb_screen);
        tv_mute = findViewById(R.id.tv_mute);
        tv_camera = findViewById(R.id.tv_camera);
        tv_screen = findViewById(R.id.tv_screen);
        ll_mute.setVisibility(memberId.equals(ownerUserId)?View.VISIBLE:View.GONE);
        ll_camera.setVisibility(memberId.equals(ownerUserId)?View.VISIBLE:View.GONE);
        ll_screen.setVisibility(memberId.equals(ownerUserId)?View.VISIBLE:View.GONE);
        // Adds top padding equal to the status bar height, so the title content sits below the
        // status bar.
        rl_root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        findViewById(R.id.title_bar_back).setOnClickListener(this);
        cb_mute.setOnClickListener(this);
        cb_camera.setOnClickListener(this);
        cb_screen.setOnClickListener(this);
    }


    /**
     * A CheckBox has already toggled when its click arrives, so isChecked gives the new state. For
     * mute, a checked box disables the microphone.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_back:
                leaveRoom();
                break;
            case R.id.cb_mute:
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(cb_mute.isChecked());
                break;
            case R.id.cb_camera:
                // The label changes to the close text only after startCamera reports success;
                // stopping the camera updates the label at once.
                if (cb_camera.isChecked()) {//开启摄像头
                    RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(new IRCRTCResultDataCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tv_camera.setText("关闭摄像头");
                                }
                            });
                        }

                        @Override
                        public void onFailed(RTCErrorCode errorCode) {

                        }
                    });
                } else {//关闭摄像头
                    RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
                    tv_camera.setText("开启摄像头");
                }
                break;
            case R.id.cb_screen:
                // A checked box opens the system consent dialog, and the share itself starts in
                // onActivityResult; unchecking it ends a share that is running.
                if (cb_screen.isChecked()) {//开启屏幕共享
                    requestForScreenCast();
                } else {//关闭屏幕共享
                    cancelScreenCast();
                }
                break;
        }
    }

    /**
     * The consent result comes back in onActivityResult with SCREEN_CAPTURE_REQUEST_CODE.
     */
    public void requestForScreenCast() {
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        // 发起截屏请求
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), SCREEN_CAPTURE_REQUEST_CODE);
    }

    /**
     * 取消屏幕共享
     */
    public void cancelScreenCast() {
        // Returns early when no share is running, so unchecking twice or before a share has
        // started does nothing.
        if (screenOutputStream == null || screenCastHelper == null) {
            return;
        }
        // The helper is stopped and cleared before the unpublish request, so capture ends even if
        // unpublishing fails; screenOutputStream is cleared only after the unpublish succeeds.
        screenCastHelper.stop();
        screenCastHelper = null;
        // rcrtcRoom must be non-null here, which holds once the join has succeeded.
        final RCRTCLocalUser localUser = rcrtcRoom.getLocalUser();
        if (localUser == null) {
            return;
        }
        localUser.unpublishStream(screenOutputStream, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //当屏幕共享结束之后，设置自己为中心用户
                        tv_screen.setText(getString(R.string.screen_on));
                        fl_container.removeAllViews();
                        screenOutputStream = null;
                        // For the host, the camera preview is rebuilt and the default streams are
                        // published again, so viewers return to the camera video.
                        if (ownerUserId.equals(memberId)) {
                            RCRTCVideoView videoView = new RCRTCVideoView(getApplicationContext());
                            RCRTCEngine.getInstance().getDefaultVideoStream().setVideoView(videoView);
                            fl_container.addView(videoView);
                            RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
                            publishDefaultAVStream(rcrtcRoom);
                        }
                    }
                });
            }

            @Override
            public void onFailed(final RTCErrorCode errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ChatVideoMeetingActivity.this, "取消发布屏幕共享失败:" + errorCode, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Runs only when the user accepts the capture dialog. First the default camera stream is
     * unpublished. On success, a screen stream tagged RongRTCScreenShare is created at 720x1280
     * and 30 fps, previewed locally, fed by the capture helper and published. A rejected dialog or
     * a failed unpublish does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //判断请求码，保证回调是我们发起的请求的回调
        if (requestCode == SCREEN_CAPTURE_REQUEST_CODE && resultCode == RESULT_OK) {
            //取消发布自己默认的音视频流。
            rcrtcRoom.getLocalUser().unpublishDefaultStreams(new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            RCRTCVideoStreamConfig.Builder builder = RCRTCVideoStreamConfig.Builder.create();
                            builder.setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_720_1280);
                            builder.setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_30);
                            // 屏幕共享分配的 tag 为 RongRTCScreenShare。
                            screenOutputStream = RCRTCEngine.getInstance().createVideoStream("RongRTCScreenShare", builder.build());
                            RCRTCVideoView videoView = new RCRTCVideoView(ChatVideoMeetingActivity.this);
                            screenOutputStream.setVideoView(videoView);
                            fl_container.removeAllViews();
                            fl_container.addView(videoView);
                            screenCastHelper = new RongRTCScreenCastHelper();
                            // Above P means API level 29 and later, where media projection needs a
                            // bound service. Capture therefore starts only in onServiceConnected,
                            // while below that level it starts right away.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                Intent intent = new Intent(ChatVideoMeetingActivity.this, ScreenCastService.class);
                                serviceConnection = new ServiceConnection() {
                                    @Override
                                    public void onServiceConnected(ComponentName name, IBinder service) {
                                        // The capture size of 720x1280 matches the resolution set
                                        // on screenOutputStream.
                                        screenCastHelper.init(getApplicationContext(), screenOutputStream, data, 720, 1280);
                                        screenCastHelper.start();
                                    }

                                    @Override
                                    public void onServiceDisconnected(ComponentName name) {

                                    }
                                };
                                bindService(intent, serviceConnection, Service.BIND_AUTO_CREATE);
                            } else {
                                screenCastHelper.init(getApplicationContext(), screenOutputStream, data, 720, 1280);
                                screenCastHelper.start();
                            }
                            //发布屏幕共享的流。
                            final RCRTCLocalUser localUser = rcrtcRoom.getLocalUser();
                            if (localUser == null) {
                                return;
                            }
                            localUser.publishStream(screenOutputStream, new IRCRTCResultCallback() {
                                @Override
                                public void onSuccess() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(ChatVideoMeetingActivity.this, "资源发布成功", Toast.LENGTH_SHORT).show();
                                            tv_screen.setText(getString(R.string.screen_off));
                                        }
                                    });
                                }

                                @Override
                                public void onFailed(RTCErrorCode errorCode) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(ChatVideoMeetingActivity.this, "资源发布失败", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            });
                        }
                    });
                }

                @Override
                public void onFailed(RTCErrorCode errorCode) {

                }
            });
        }
    }


    /**
     * leaveRoom is asynchronous, and super.onBackPressed ends the activity at once without waiting
     * for the leave result.
     */
    @Override
    public void onBackPressed() {
        leaveRoom();
        super.onBackPressed();
    }

    /**
     * After a successful leave, it clears the video views, unregisters the room listener, drops
     * the room reference and finishes. On failure, it shows only a toast and the activity stays
     * open.
     */
    private void leaveRoom() {
        RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (fl_container != null)
                            fl_container.removeAllViews();
                        Toast.makeText(ChatVideoMeetingActivity.this, "退出成功!", Toast.LENGTH_SHORT).show();
                        if (rcrtcRoom != null) {
                            rcrtcRoom.unregisterRoomListener();
                            rcrtcRoom = null;
                        }
                        permissions = null;
                        finish();
                    }
                });
            }

            @Override
            public void onFailed(final RTCErrorCode errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ChatVideoMeetingActivity.this, "退出房间失败：" + errorCode.getReason(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }



    /**
     * Cancelling the Timer and its task stops new ticks from posting runnable after the activity
     * has been destroyed.
     */
    @Override
    protected void onDestroy() {
        if (timer != null)
            timer.cancel();
        if (timerTask != null)
            timerTask.cancel();
        runnable = null;
        super.onDestroy();
    }
}
