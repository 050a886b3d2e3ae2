/*
 * Exercises group meetings end to end with shared helpers. openGroup connects IM, stores g1 with a
 * chosen owner and opens its conversation with the plugin panel. startMeeting primes the open_meet
 * answer and taps the posted card to get the room intent, and grant gives the app the media
 * permissions the rooms need. The room tests then drive RCRTCEngine's room through
 * remoteUserJoined, remoteUserLeft and remoteUserPublished to play other participants, and they
 * read the local user's streams to see what was published. Tests that skip startMeeting build the
 * room intent by hand with roomId, ownerId and title extras.
 */
package com.lc.orientallove.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lc.orientallove.R;
import com.lc.orientallove.chat.ui.activity.ChatAudioMeetingActivity;
import com.lc.orientallove.chat.ui.activity.ChatVideoMeetingActivity;
import com.lc.orientallove.chat.ui.activity.ConversationActivity;
import com.lc.orientallove.chat.ui.activity.CreateMeetingActivity;
import com.lc.orientallove.chat.ui.message.MeetingMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/** Meeting application, starting a meeting (the card), the audio and video rooms (and screen share) through the RTC stand-in. */
public class MeetingTest extends ChatTestBase {

    /**
     * Storage, network, microphone, audio settings and camera permissions, granted together by
     * grant.
     */
    private static final String[] MEDIA = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.CAMERA};

    /** The group g1 owned by owner, its conversation open (as m1) with the plugin panel shown. */
    private ConversationActivity openGroup(String owner) {
        connectIm();
        GroupChatTest.storeGroup("g1", owner);
        IMController.startConversation(RuntimeEnvironment.getApplication(), Conversation.ConversationType.GROUP, "g1", "一号群");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ConversationActivity conv = Robolectric.buildActivity(ConversationActivity.class, open).setup().get();
        // The + button opens the plugin panel, where 发起会议 and 会议申请 are then found by their text.
        click(conv.getWindow().getDecorView(), "+");
        return conv;
    }

    /** 发起会议 in the group, then a tap on the card it posts: the room screen's intent. */
    private Intent startMeeting(String type, Class<?> room) {
        // The answer's meeting_id r7 becomes the room id; type 0 leads to the audio room and type
        // 1 to the video room in the tests below.
        server.answer("v2.0/group/open_meet", "{\"code\":0,\"message\":\"会议已发起\",\"result\":{\"meeting_id\":\"r7\",\"type\":\"" + type
                + "\",\"member_id\":\"m1\",\"title\":\"周会\",\"start_time\":\"2026-12-18 10:00\"}}");
        ConversationActivity conv = openGroup("m1");
        View root = conv.getWindow().getDecorView();
        click(root, "发起会议");
        // The card shows the meeting title, so waiting for 周会 waits for the posted message.
        await(() -> shows(root, "周会"));
        click(root, "周会");
        return awaitStarted(conv, room);
    }

    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
    }

    @Test
    public void applicationRefusesEmptySubjectThenSendsItsFields() {
        server.answer("v2.0/group/create_meeting", "{\"code\":0,\"message\":\"申请成功\"}");
        ConversationActivity conv = openGroup("m1");
        click(conv.getWindow().getDecorView(), "会议申请");
        CreateMeetingActivity form = Robolectric.buildActivity(CreateMeetingActivity.class, awaitStarted(conv, CreateMeetingActivity.class)).setup().get();

        // An empty form is refused with a toast before any request is sent.
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入会议主题", toastText());

        ((EditText) form.findViewById(R.id.tv_group_name)).setText("周会");
        form.findViewById(R.id.cb).performClick();
        // Each time picker is opened and closed with its complete button, accepting the default
        // time; the looper is idled so the chosen time is written back before the next picker
        // opens.
        for (int layout : new int[]{R.id.choose_time_start_layout, R.id.choose_time_end_layout}) {
            form.findViewById(layout).performClick();
            latestDialog().findViewById(R.id.dialog_datetime_complete_tv).performClick();
            idle();
        }
        form.findViewById(R.id.tv_commit).performClick();

        java.util.Map<String, String> sent = awaitRequest("v2.0/group/create_meeting").form;
        assertEquals("周会", sent.get("title"));
        assertEquals("0", sent.get("type"));
        assertEquals("g1", sent.get("chat_group_id"));
        // The start time is sent as year-month-day hour:minute, without seconds.
        assertTrue(sent.get("start_time").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertFalse(sent.get("end_time").isEmpty());
        await(form::isFinishing);
    }

    @Test
    public void startingMeetingPostsTheCardThatOpensTheRoom() {
        Intent room = startMeeting("0", ChatAudioMeetingActivity.class);

        assertEquals("g1", awaitRequest("v2.0/group/open_meet").form.get("chat_group_id"));
        // The open_meet answer is posted to g1 as a MeetingMessage, the first history entry,
        // carrying the meeting id and the owner m1.
        MeetingMessage card = (MeetingMessage) RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "g1").get(0).getContent();
        assertEquals("r7", card.getMeeting_id());
        assertEquals("m1", card.getOwner_id());
        assertEquals("r7", room.getStringExtra("roomId"));
        assertEquals("周会", room.getStringExtra("title"));
    }

    @Test
    public void audioRoomJoinsAndListsWhoComesAndGoes() {
        Intent intent = startMeeting("0", ChatAudioMeetingActivity.class);
        grant();
        server.answer("v2.0/group/user_details", "{\"code\":0,\"result\":{\"user_id\":\"u2\",\"nickname\":\"小红\",\"avatar\":\"\"}}");
        ChatAudioMeetingActivity a = Robolectric.buildActivity(ChatAudioMeetingActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();

        // The room is joined asynchronously, so the test waits until the engine holds room r7
        // before reading it.
        await(() -> RCRTCEngine.getInstance().getRoom() != null && "r7".equals(RCRTCEngine.getInstance().getRoom().getRoomId()));
        RCRTCRoom rtc = RCRTCEngine.getInstance().getRoom();
        // The owner publishes the default audio stream and is shown the mute control.
        await(() -> rtc.getLocalUser().getStreams().contains(RCRTCEngine.getInstance().getDefaultAudioStream()));
        assertTrue(a.findViewById(R.id.ll_mute).getVisibility() == View.VISIBLE);

        // u2's join leads to a user_details lookup whose nickname 小红 is listed; the leave removes
        // it once the looper is idle.
        rtc.remoteUserJoined("u2");
        await(() -> shows(root, "小红"));
        rtc.remoteUserLeft("u2");
        idle();
        assertFalse(shows(root, "小红"));

        a.findViewById(R.id.title_bar_back).performClick();
        await(a::isFinishing);
        // Going back leaves the room, so the engine holds none afterwards.
        assertNull(RCRTCEngine.getInstance().getRoom());
    }

    @Test
    public void audioRoomListsWhoWasThereBeforeTheJoin() {
        connectIm();
        grant();
        server.answer("v2.0/group/user_details", "{\"code\":0,\"result\":{\"user_id\":\"u2\",\"nickname\":\"小红\",\"avatar\":\"\"}}");
        Intent intent = new Intent().putExtra("roomId", "r9").putExtra("ownerId", "m1").putExtra("title", "周会");
        // Only create runs here instead of setup, so the test can act on the room before start and
        // resume.
        ActivityController<ChatAudioMeetingActivity> room = Robolectric.buildActivity(ChatAudioMeetingActivity.class, intent).create();
        // u2 is in the room before the join's answer arrives
        RCRTCEngine.getInstance().getRoom().remoteUserJoined("u2");
        // The rest of the lifecycle runs only after u2 is already in the room, so the list must be
        // filled from the members present, not only from join events.
        ChatAudioMeetingActivity a = room.start().resume().visible().get();

        await(() -> shows(a.getWindow().getDecorView(), "小红"));
    }

    @Test
    public void videoRoomPreviewsTheOwnersCameraAndTellsWhoJoins() {
        Intent intent = startMeeting("1", ChatVideoMeetingActivity.class);
        grant();
        ChatVideoMeetingActivity v = Robolectric.buildActivity(ChatVideoMeetingActivity.class, intent).setup().get();

        await(() -> RCRTCEngine.getInstance().getRoom() != null && "r7".equals(RCRTCEngine.getInstance().getRoom().getRoomId()));
        RCRTCRoom rtc = RCRTCEngine.getInstance().getRoom();
        // The owner's video room publishes the default camera stream and adds exactly one preview
        // view to fl_container.
        await(() -> rtc.getLocalUser().getStreams().contains(RCRTCEngine.getInstance().getDefaultVideoStream()));
        assertEquals(1, ((FrameLayout) v.findViewById(R.id.fl_container)).getChildCount());

        rtc.remoteUserJoined("u2");
        // In the video room a remote join is reported by a toast naming the user id.
        assertEquals("用户：u2 加入房间", toastText());

        // 共享屏幕: the capture permission's answer swaps the camera for the screen stream; stopping brings the camera back
        TextView label = v.findViewById(R.id.tv_screen);
        v.findViewById(R.id.cb_screen).performClick();
        // Screen capture is asked for through an activity started for result; answering its intent
        // with RESULT_OK grants the capture.
        Intent ask = shadowOf(v).getNextStartedActivityForResult().intent;
        shadowOf(v).receiveResult(ask, Activity.RESULT_OK, new Intent());
        await(() -> "停止共享".contentEquals(label.getText()));
        assertFalse(rtc.getLocalUser().getStreams().contains(RCRTCEngine.getInstance().getDefaultVideoStream()));
        // The newest local stream is the screen stream, of media type VIDEO.
        assertEquals(RCRTCMediaType.VIDEO, rtc.getLocalUser().getStreams().get(rtc.getLocalUser().getStreams().size() - 1).getMediaType());
        v.findViewById(R.id.cb_screen).performClick();
        await(() -> "共享屏幕".contentEquals(label.getText()));
        await(() -> rtc.getLocalUser().getStreams().contains(RCRTCEngine.getInstance().getDefaultVideoStream()));
    }

    @Test
    public void onlyTheOwnerMayStartOrApplyForMeetings() {
        // The group is owned by u9, so both plugins are refused with the same toast.
        View root = openGroup("u9").getWindow().getDecorView();
        for (String plugin : new String[]{"发起会议", "会议申请"}) {
            click(root, plugin);
            assertEquals("群主才能会议", toastText());
        }
        // A refusal sends no open_meet request and starts no activity.
        assertNull(server.last("v2.0/group/open_meet"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A member who is not the owner subscribes to the owner's microphone (an audio stream, no video). */
    @Test
    public void audioRoomListenerSubscribesToTheOwnersAudio() {
        connectIm();
        grant();
        // ownerId u2 differs from the user who joins, so the room treats that user as a listener
        // and hides the mute control.
        Intent intent = new Intent().putExtra("roomId", "r8").putExtra("ownerId", "u2").putExtra("title", "周会");
        ChatAudioMeetingActivity a = Robolectric.buildActivity(ChatAudioMeetingActivity.class, intent).setup().get();
        await(() -> RCRTCEngine.getInstance().getRoom() != null && "r8".equals(RCRTCEngine.getInstance().getRoom().getRoomId()));
        RCRTCRoom rtc = RCRTCEngine.getInstance().getRoom();
        assertEquals(View.GONE, a.findViewById(R.id.ll_mute).getVisibility());

        rtc.remoteUserJoined("u2");
        // Once the owner publishes audio, the listener subscribes and reports 订阅成功.
        rtc.remoteUserPublished("u2", RCRTCMediaType.AUDIO);
        assertEquals("订阅成功", toastText());
    }
}
