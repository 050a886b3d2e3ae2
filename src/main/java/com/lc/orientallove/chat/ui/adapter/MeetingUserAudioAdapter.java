/*
 * Binds remote RTC users to item_meeting_user_audio rows; convert sets nothing, so each row shows
 * the inflated layout unchanged whatever the user.
 */
package com.lc.orientallove.chat.ui.adapter;

import cn.rongcloud.rtc.api.RCRTCRemoteUser;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;

import java.util.List;

public class MeetingUserAudioAdapter extends BaseQuickAdapter<RCRTCRemoteUser, BaseViewHolder> {
    public MeetingUserAudioAdapter(List<RCRTCRemoteUser> list) {
        super(R.layout.item_meeting_user_audio, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RCRTCRemoteUser item) {
    }
}
