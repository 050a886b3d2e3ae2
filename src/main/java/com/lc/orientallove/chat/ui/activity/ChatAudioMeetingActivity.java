/*
 * Runs a voice meeting screen on the RTC engine for a room whose id, owner id and title come from
 * the launching intent. Startup goes onCreate → initUI → checkPermission → joinRoom, and the join
 * happens only once every listed permission is granted and the IM client reports CONNECTED. After
 * a successful join the room is kept in rcrtcRoom, the elapsed-time timer starts, the owner alone
 * publishes the default audio stream, and the remote participants already present are added to the
 * list. roomEventsListener then keeps the list and the subscriptions current, and leaveRoom
 * releases the room before the screen closes.
 */
package com.lc.orientallove.chat.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.bilibili.boxing_impl.view.SpacesItemDecoration;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.conn.UserDetailPost;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.User;
import com.lc.orientallove.chat.ui.adapter.AudioUserAdapter;
import com.fenrilio.helper.http.AsyCallBack;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * ================================================
 * <p>
 * <p>
 * 语聊会议
 * ================================================
 */
public class ChatAudioMeetingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the UserInfo rows of remote participants; rows are added on join and removed on leave
     * by matching user id.
     */
    private AudioUserAdapter audioUserAdapter;
    private RecyclerView recyclerView;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Seconds elapsed since the room was joined; each timer tick adds one before it is formatted.
     */
    private long duration = 0;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Checked one by one in checkPermission; only those not yet granted are requested.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS};
    /**
     * Rebuilt from the grant results in onRequestPermissionsResult, so it then holds only the
     * denials from the latest request.
     */
    private List<String> unGrantedPermissions = new ArrayList<>();
    private TextView tv_timer;
    /**
     * Null until joinRoom succeeds and set back to null after a successful leave; the event
     * callbacks use it to subscribe streams.
     */
    private RCRTCRoom rcrtcRoom;
    private LinearLayout ll_mute;
    private CheckBox cb_mute;
    private TextView tv_mute;

    private String roomId = "";
    private String name = "";
    private String ownerUserId = "";
    /**
     * The local member id; comparing it with ownerUserId decides whether this device publishes
     * audio and shows the mute control.
     */
    private String userId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_audio_meeting);
        // Expects the extras "roomId", "ownerId" and "title"; they are read with no default
        // values.
        Bundle bundle = getIntent().getExtras();
        roomId = bundle.getString("roomId");
        ownerUserId = bundle.getString("ownerId");
        name = bundle.getString("title");
        userId = BaseApplication.basePreferences.readMemberId();
        // The views must exist before checkPermission, because a join can succeed at once and its
        // callback writes to tv_timer and the adapter.
        initUI();
        checkPermission();
    }

    /**
     * Collects every permission not yet granted and requests them in one call; if none are missing
     * it joins right away, but only while the IM connection is CONNECTED, otherwise nothing
     * happens here.
     */
    private void checkPermission() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                unGrantedPermissions.add(permission);
            }
        }
        if (unGrantedPermissions.size() != 0) {
            String[] array = new String[unGrantedPermissions.size()];
            ActivityCompat.requestPermissions(this, unGrantedPermissions.toArray(array), 0);
        } else {
            /**
             * 判断IM是否已连接，如未连接，请先连接IM
             */
            if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                joinRoom();
            }
        }
    }

    /**
     * Handles the answer to request code 0 by rebuilding the denied list from the results, closing
     * the screen or asking again for each denial, and joining when nothing was denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result means the request was cancelled, so the denied list and the join are
        // both left untouched.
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
            // When no rationale should be shown the user cannot be asked again, so the screen
            // closes; otherwise only that one permission is requested again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                finish();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, 0);
            }
        }
        // As in checkPermission, the join also needs a live IM connection.
        if (unGrantedPermissions.size() == 0 && RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            joinRoom();
        }
    }

    /**
     * Sets up the engine with hardware encoding and decoding, then joins roomId; both results
     * arrive off the UI thread and are posted back with runOnUiThread before they touch views or
     * fields.
     */
    private void joinRoom() {
        RCRTCConfig.Builder config = RCRTCConfig.Builder.create();
        config.enableHardwareDecoder(true);
        config.enableHardwareEncoder(true);
        RCRTCEngine.getInstance().init(getApplicationContext(), config.build());
        RCRTCEngine.getInstance().joinRoom(roomId, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(final RCRTCRoom room) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startTimer();
                        Toast.makeText(context, "加入房间成功", Toast.LENGTH_SHORT).show();
                        rcrtcRoom = room;
                        rcrtcRoom.registerRoomListener(roomEventsListener);
                        // Only the owner publishes, so other members join as listeners.
                        if (ownerUserId.equals(userId)) {
                            publishDefaultAVStream(room);
                        }
                        // Picks up participants who were already in the room, since the listener
                        // reports only later events.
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
     * Formats the count as mm:ss in UTC so the Date built from the elapsed milliseconds reads as a
     * duration with no zone offset, e.g. 75 s gives "01:15"; hours are not shown, so 3661 s gives
     * "01:01".
     */
    private void startTimer() {
        simpleDateFormat = new SimpleDateFormat("mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        tv_timer.setText("00:00");
        // The null check keeps repeated calls from starting a second timer; the existing one keeps
        // counting from the current duration.
        if (timer == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, so the view update is posted to
                    // the UI thread.
                    runOnUiThread(runnable);
                }
            };
            // Zero delay means the first tick comes almost at once and moves the display from
            // "00:00" to "00:01".
            timer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * Receives room events after registration in joinRoom; each handler that does work moves it to
     * the UI thread, and subscribeAVStream also calls onUserJoined directly for users already
     * present.
     */
    private IRCRTCRoomEventsListener roomEventsListener = new IRCRTCRoomEventsListener() {
        @Override
        public void onUserJoined(final RCRTCRemoteUser remoteUser) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ChatAudioMeetingActivity.this, "用户：" + remoteUser.getUserId() + " 加入房间", Toast.LENGTH_SHORT).show();
                    String userId = remoteUser.getUserId();
                    // Uses the cached profile if there is one; otherwise the profile is fetched,
                    // and on code 0 it is put in the cache and added to the list, so an unknown
                    // user appears only after that request returns.
                    UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
                    if (userInfo == null) {
                        UserDetailPost post = new UserDetailPost(new AsyCallBack<BaseModel<User>>() {
                            @Override
                            public void onSuccess(String toast, int type, BaseModel<User> user) throws Exception {
                                super.onSuccess(toast, type, user);
                                if (user.code == 0) {
                                    UserInfo info = new UserInfo(user.result.user_id, user.result.nickname, Uri.parse(user.result.avatar));
                                    RongIM.getInstance().refreshUserInfoCache(info);
                                    audioUserAdapter.addData(info);
                                }
                            }
                        });
                        post.user_id = userId;
                        post.execute(false);
                    } else {
                        audioUserAdapter.addData(userInfo);
                    }
                }
            });
        }

        @Override
        public void onRemoteUserPublishResource(final RCRTCRemoteUser remoteUser, final List<RCRTCInputStream> streams) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // For the owner's streams, each video stream is set to NORMAL before
                    // subscribing; streams from any other publisher are subscribed as they arrive.
                    if (remoteUser.getUserId().equals(ownerUserId)) {
                        for (RCRTCInputStream stream : streams) {
                            if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                                RCRTCVideoInputStream inputStream = (RCRTCVideoInputStream) stream;
                                inputStream.setStreamType(RCRTCStreamType.NORMAL);
                            }
                        }
                    }
                    // Subscribes exactly the streams just announced, not all the user's streams.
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

        @Override
        public void onRemoteUserUnpublishResource(RCRTCRemoteUser rcrtcRemoteUser, List<RCRTCInputStream> list) {

        }

        @Override
        public void onUserLeft(final RCRTCRemoteUser remoteUser) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String userId = remoteUser.getUserId();
                    // Scans the list for the first row with the leaving user's id and removes only
                    // that row.
                    for (int i = 0; i < audioUserAdapter.getData().size(); i++) {
                        UserInfo info = audioUserAdapter.getData().get(i);
                        if (info.getUserId().equals(userId)) {
                            audioUserAdapter.remove(i);
                            break;
                        }
                    }

                }
            });
        }

        @Override
        public void onUserOffline(RCRTCRemoteUser rcrtcRemoteUser) {

        }

        @Override
        public void onRemoteUserMuteAudio(RCRTCRemoteUser rcrtcRemoteUser, RCRTCInputStream rcrtcInputStream, boolean b) {

        }

        @Override
        public void onRemoteUserMuteVideo(RCRTCRemoteUser rcrtcRemoteUser, RCRTCInputStream rcrtcInputStream, boolean b) {

        }

        @Override
        public void onLeaveRoom(int i) {

        }
    };

    /**
     * Adds every remote user already in the room to the list, but subscribes only the owner's
     * current streams, with video set to NORMAL; if the owner has none yet, no subscribe call is
     * made and later streams come through onRemoteUserPublishResource.
     */
    private void subscribeAVStream(RCRTCRoom room) {
        if (room == null || room.getRemoteUsers() == null) {
            return;
        }
        List<RCRTCInputStream> inputStreams = new ArrayList<>();
        for (RCRTCRemoteUser remoteUser : rcrtcRoom.getRemoteUsers()) {
            // Calls the listener directly so existing users go through the same cache-or-fetch
            // path as users who join later.
            roomEventsListener.onUserJoined(remoteUser);
            if (remoteUser.getStreams().size() != 0) {
                if (remoteUser.getUserId().equals(ownerUserId)) {
                    for (RCRTCInputStream stream : remoteUser.getStreams()) {
                        if (stream.getMediaType() == RCRTCMediaType.VIDEO) {
                            RCRTCVideoInputStream inputStream = (RCRTCVideoInputStream) stream;
                            inputStream.setStreamType(RCRTCStreamType.NORMAL);
                        }
                    }
                    inputStreams.addAll(remoteUser.getStreams());
                }
            }
        }
        if (inputStreams.size() == 0) {
            return;
        }
        rcrtcRoom.getLocalUser().subscribeStreams(inputStreams, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ChatAudioMeetingActivity.this, "订阅成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFailed(final RTCErrorCode errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ChatAudioMeetingActivity.this, "订阅失败：" + errorCode.getReason(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Publishes the engine's default audio stream, the same stream the mute checkbox disables.
     */
    private void publishDefaultAVStream(RCRTCRoom room) {
        room.getLocalUser().publishStream(RCRTCEngine.getInstance().getDefaultAudioStream(), new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ChatAudioMeetingActivity.this, "发布资源成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFailed(final RTCErrorCode errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ChatAudioMeetingActivity.this, "发布失败：" + errorCode.getReason(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Subscribes to all streams of one remote user looked up by id; the result callbacks do
     * nothing.
     */
    private void subscribeStreams(String fromUserId) {
        RCRTCRemoteUser remoteUser = rcrtcRoom.getRemoteUser(fromUserId);
        rcrtcRoom.getLocalUser().subscribeStreams(remoteUser.getStreams(), new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {

            }
        });
    }

    /**
     * Runs on the UI thread for each timer tick; it needs simpleDateFormat and tv_timer, which
     * startTimer sets up first.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            duration++;
            tv_timer.setText(simpleDateFormat.format(new Date(duration * 1000)));
        }
    };

    /**
     * Binds the title, participant list, timer and mute views; the mute row is visible only when
     * the local user is the owner.
     */
    private void initUI() {
        RelativeLayout rl_title_root = findViewById(R.id.rl_title_root);
        TextView tv_title_name = findViewById(R.id.title_name);
        tv_title_name.setText(name);

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10)));
        audioUserAdapter = new AudioUserAdapter(new ArrayList<UserInfo>());
        recyclerView.setAdapter(audioUserAdapter);

        tv_timer = findViewById(R.id.tv_timer);
        ll_mute = findViewById(R.id.ll_mute);
        cb_mute = findViewById(R.id.cb_mute);
        tv_mute = findViewById(R.id.tv_mute);

        // Pads the title bar by the status bar height so it sits below the status bar.
        rl_title_root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        ll_mute.setVisibility(userId.equals(ownerUserId) ? View.VISIBLE : View.GONE);

        findViewById(R.id.title_bar_back).setOnClickListener(this);
        cb_mute.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_back:
                leaveRoom();
                break;
            case R.id.cb_mute:
                // A checked box disables the microphone on the default audio stream and unchecking
                // turns it back on.
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(cb_mute.isChecked());
                break;
        }
    }

    /**
     * Starts the asynchronous leave and lets the default back handling run without waiting for its
     * result.
     */
    @Override
    public void onBackPressed() {
        leaveRoom();
        super.onBackPressed();
    }

    /**
     * Asks the engine to leave the room; on success it unregisters the listener and drops the room
     * before closing, and on failure it only shows the reason and the screen stays open.
     */
    private void leaveRoom() {
        RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ChatAudioMeetingActivity.this, "退出成功!", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(ChatAudioMeetingActivity.this, "退出房间失败：" + errorCode.getReason(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Cancels the Timer and its task so no more ticks are posted once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        runnable = null;
        super.onDestroy();
    }
}
