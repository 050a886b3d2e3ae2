/*
 * Event carrying the source ImageView, an integer position and a target View. All three are set
 * once in the constructor and are public for the receiver to read.
 */
package com.lc.orientallove.eventbus;

import android.view.View;
import android.widget.ImageView;

/**
 * 加入购物车成功后播放飞入动画：从商品图片 imageView 出发，飞到 target（为空时由接收方决定终点）。
 */
public class AddCarAnim {
    public ImageView imageView;
    public int position;
    public View target;

    public AddCarAnim(ImageView imageView, int position, View target) {
        this.imageView = imageView;
        this.position = position;
        this.target = target;
    }
}
