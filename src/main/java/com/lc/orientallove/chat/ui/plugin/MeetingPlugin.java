/*
 * Adds a meeting-request entry to the group chat input panel that opens the meeting creation
 * screen, but only for the group owner.
 */
package com.lc.orientallove.chat.ui.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.RouteManager;
import com.lc.orientallove.chat.room.MyDatabase;
import com.lc.orientallove.chat.ui.activity.CreateMeetingActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class MeetingPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ext_meeting_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "会议申请";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // Owner check: the group row for the conversation's target id must exist in the local
        // database, and its member_id must equal the member id saved in preferences. Otherwise a
        // toast is shown and nothing opens.
        if (!MyDatabase.getInstance().getGroupInfoDao().getGroupInfo(extension.getTargetId()).member_id
                .equals(BaseApplication.basePreferences.readMemberId())) {
            ToastUtils.showShort("群主才能会议");
            return;
        }
        FragmentActivity activity = currentFragment.getActivity();
        Bundle bundle = new Bundle();
        // In a group conversation the target id is the group id, and here it is handed over under
        // the key "targetId", not the "chat_group_id" key the set-position and vote plugins use.
        bundle.putString("targetId", extension.getTargetId());
        RouteManager.get().startActivity(activity, bundle, CreateMeetingActivity.class);
    }

    /**
     * Left empty since onClick starts no activity for a result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
