/*
 * Shows a seat image for each gift entry, picking the grey, yellow or red seat from the entry's
 * numeric type.
 */
package com.lc.orientallove.adapter.basequick;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.entity.NewGiftItem;

import java.util.List;

public class NewGiftListAdapter extends BaseQuickAdapter<NewGiftItem, BaseViewHolder> {

    public NewGiftListAdapter(List<NewGiftItem> data) {
        super(R.layout.item_new_gift_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGiftItem item) {
        ImageView imgView = helper.getView(R.id.item_seat_img);
        // Types 0, 1 and 2 map to grey, yellow and red; any other value sets no image in this
        // method.
        if (item.type == 0) {
            imgView.setImageResource(R.mipmap.seat_gray);
        } else if (item.type == 1) {
            imgView.setImageResource(R.mipmap.seat_yellow);
        } else if (item.type == 2) {
            imgView.setImageResource(R.mipmap.seat_red);
        }
    }
}
