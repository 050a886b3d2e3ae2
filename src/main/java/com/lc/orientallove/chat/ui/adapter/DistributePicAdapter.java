/*
 * Shows a grid of picked pictures in which an item with a null path acts as the add-image slot.
 */
package com.lc.orientallove.chat.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.model.PicModel;

import java.util.List;

public class DistributePicAdapter extends BaseQuickAdapter<PicModel, BaseViewHolder> {
    public DistributePicAdapter(List<PicModel> data) {
        super(R.layout.item_distribute_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicModel item) {
        // The add slot shows a fixed drawable and hides the ib button; real items load their path
        // through Glide and show the button.
        if (item.path == null) {
            helper.setImageResource(R.id.iv, R.drawable.add_img_chat);
            helper.setVisible(R.id.ib, false);
        } else {
            Glide.with(mContext).load(item.path).into(((ImageView) helper.getView(R.id.iv)));
            helper.setVisible(R.id.ib, true);
        }

        // Registered on every row so taps on ib reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.ib);
    }
}
