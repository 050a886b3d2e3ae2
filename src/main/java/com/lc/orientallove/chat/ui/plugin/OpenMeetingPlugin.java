/*
 * Lets the group owner start a meeting straight from the group chat input panel. After the same
 * owner check as the other plugins, it posts a request for the group. When the response carries a
 * meeting, it builds a MeetingMessage from it and sends that into the group conversation. The
 * request runs asynchronously, so the message is sent later from the callback, not from onClick.
 */
package com.lc.orientallove.chat.ui.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.IMController;
import com.lc.orientallove.chat.conn.OpenMeetingPost;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.chat.model.MeetingMessageModel;
import com.lc.orientallove.chat.model.OpenMeetingModel;
import com.lc.orientallove.chat.room.MyDatabase;
import com.lc.orientallove.chat.ui.message.MeetingMessage;
import com.fenrilio.helper.http.AsyCallBack;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class OpenMeetingPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ext_open_meeting_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "发起会议";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        if (!MyDatabase.getInstance().getGroupInfoDao().getGroupInfo(extension.getTargetId()).member_id
                .equals(BaseApplication.basePreferences.readMemberId())) {
            ToastUtils.showShort("群主才能会议");
            return;
        }
        OpenMeetingPost openMeetingPost = new OpenMeetingPost(new AsyCallBack<BaseModel<OpenMeetingModel>>() {
            @Override
            public void onSuccess(String toast, int type, BaseModel<OpenMeetingModel> model) throws Exception {
                super.onSuccess(toast, type, model);
                // The response message is shown on every success callback, including ones with a
                // non-zero code.
                ToastUtils.showShort(model.message);
                if (model.code == 0 && model.result != null) {
                    OpenMeetingModel result = model.result;
                    MeetingMessageModel meetingMessageModel = new MeetingMessageModel();
                    meetingMessageModel.meeting_id = result.meeting_id;
                    // The response field names differ from the message keys: title becomes name,
                    // start_time becomes time and member_id becomes owner_id.
                    meetingMessageModel.name = result.title;
                    meetingMessageModel.time = result.start_time;
                    meetingMessageModel.owner_id = result.member_id;
                    meetingMessageModel.type = result.type;
                    String json = new Gson().toJson(meetingMessageModel);
                    // The model is serialized with Gson and parsed back by the MeetingMessage byte
                    // constructor, so Gson's output keys must match the keys that constructor
                    // checks. getBytes() uses the default charset, which is UTF-8 on Android and
                    // matches the decoder.
                    MeetingMessage content = new MeetingMessage(json.getBytes());
                    Message message = Message.obtain(extension.getTargetId(), Conversation.ConversationType.GROUP, content);
                    IMController.sendMessage(message, Conversation.ConversationType.GROUP, extension.getTargetId());
                }
            }
        });
        // Must be set before execute(), which sends the request for this group id.
        openMeetingPost.chat_group_id = extension.getTargetId();
        openMeetingPost.execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
