/*
 * Binds tag entities to a layout chosen by the caller, setting the name and content texts and
 * tinting the dot image through ChangeUtils.
 */
package com.lc.orientallove.adapter.basequick;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.entity.TagEntity;
import com.lc.orientallove.utils.ChangeUtils;

import java.util.List;

public class ServiceTagAdapter extends BaseQuickAdapter<TagEntity, BaseViewHolder> {
    public ServiceTagAdapter(int layoutResId, List<TagEntity> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, TagEntity item) {
        // setText returns the holder, so the two calls chain on the same row.
        helper.setText(R.id.tv_name,item.name).setText(R.id.tv_content,item.content);
        ChangeUtils.setImageColor((ImageView) helper.getView(R.id.iv_dot));
    }
}
