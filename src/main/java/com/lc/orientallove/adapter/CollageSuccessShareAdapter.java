/*
 * Supplies the six cells of the share grid from two parallel static arrays, one of labels and one
 * of icon resources. The position is both the item id and the index into both arrays, so each
 * cell's label and icon stay paired only while the arrays keep the same order and length.
 */
package com.lc.orientallove.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 拼团/砍价成功后分享弹窗的宫格：朋友圈、微信好友、QQ好友、QQ空间、二维码、取消。
 * 顺序与 CollageSuccessShareDialog 里按位置处理点击的顺序一致，不能调换。
 */
public class CollageSuccessShareAdapter extends BaseAdapter {

    private static final String[] NAMES = {"朋友圈", "微信好友", "QQ好友", "QQ空间", "二维码", "取消"};
    private static final int[] ICONS = {R.mipmap.share_wx_circle, R.mipmap.share_wx_friend, R.mipmap.share_qq_friend,
            R.mipmap.share_qq_zone, R.mipmap.share_qrcode, R.mipmap.share_cancel};

    private final LayoutInflater inflater;

    public CollageSuccessShareAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return NAMES.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the label string itself.
        return NAMES[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused and only get their icon and label set again, so any field
        // bound here must be set on every call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_collage_share, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.item_collage_share_icon)).setImageResource(ICONS[position]);
        ((TextView) convertView.findViewById(R.id.item_collage_share_name)).setText(NAMES[position]);
        return convertView;
    }
}
