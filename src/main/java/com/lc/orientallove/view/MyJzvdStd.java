/*
 * A JzvdStd player subclass whose two constructors only pass through to JzvdStd, adding no
 * behaviour of its own.
 */
package com.lc.orientallove.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 轮播/详情里的视频播放器（饺子播放器标准界面）。
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
