/*
 * Lists six share targets, each pairing a display label with an Android mipmap resource id, and
 * offers GetList to build a list of targets.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.R;

import java.util.ArrayList;
import java.util.List;

public enum ShareItem {

    WXHY("微信好友",R.mipmap.share_wx_friend),
    WXPYQ("微信朋友圈",R.mipmap.share_wx_circle),
    QQHY("QQ好友",R.mipmap.share_qq_friend),
    QQKJ("QQ空间",R.mipmap.share_qq_zone),
    QRCODE("海报",R.mipmap.share_qrcode),
    HZLJ("复制链接",R.mipmap.share_copy_connect);

    public String name;
    public int imageId;

    ShareItem(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    /**
     * Builds a new list on each call holding WXHY and then WXPYQ, so callers may change it freely;
     * the other four constants are not added.
     */
    public static List<ShareItem> GetList(boolean isVip){
        List<ShareItem> list=new ArrayList<>();
        list.add(ShareItem.WXHY);
        list.add(ShareItem.WXPYQ);
        return list;
    }

}
