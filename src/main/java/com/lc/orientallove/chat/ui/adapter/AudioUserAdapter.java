/*
 * Binds each chat-library UserInfo to a row with its name and an avatar loaded from the portrait
 * URI.
 */
package com.lc.orientallove.chat.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.utils.GlideUtils;

import io.rong.imlib.model.UserInfo;

import java.util.List;

public class AudioUserAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public AudioUserAdapter(List<UserInfo> data) {
        super(R.layout.item_audio_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        helper.setText(R.id.tv_name, item.getName());
        // The portrait URI is passed to GlideUtils as it is; how an empty URI shows depends on
        // that helper.
        GlideUtils.displayAvatar(mContext, item.getPortraitUri(), (ImageView) helper.getView(R.id.civ));
    }
}
