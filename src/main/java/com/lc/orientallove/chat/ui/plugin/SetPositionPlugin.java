/*
 * Adds a set-position entry to the group chat input panel that opens the member position screen
 * for the group, restricted to the group owner.
 */
package com.lc.orientallove.chat.ui.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.RouteManager;
import com.lc.orientallove.chat.room.MyDatabase;
import com.lc.orientallove.chat.ui.activity.GroupSetPositionActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class SetPositionPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ext_vote_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "设置职位";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // The group id travels under the key "chat_group_id"; the bundle is built before the check
        // but is only used once the check passes.
        Bundle args = new Bundle();
        args.putString("chat_group_id", extension.getTargetId());
        // Same owner check as the other plugins: the group row's member_id from the local database
        // must equal the member id saved in preferences, or a toast is shown and nothing opens.
        if (!MyDatabase.getInstance().getGroupInfoDao().getGroupInfo(extension.getTargetId()).member_id
                .equals(BaseApplication.basePreferences.readMemberId())) {
            ToastUtils.showShort("群主才能设置成员职位");
            return;
        }
        RouteManager.get().startActivity(currentFragment.getContext(), args, GroupSetPositionActivity.class);
    }

    /**
     * Empty because the screen is not started for a result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
