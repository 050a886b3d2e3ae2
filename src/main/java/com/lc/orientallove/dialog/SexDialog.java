/*
 * Two-item bottom menu. Position 0 calls onMan and every other position calls onWoman, and
 * subclasses implement both.
 */
package com.lc.orientallove.dialog;

import android.content.Context;

/**
 * 选择性别：底部弹出“男”“女”“取消”，选中后关闭并回调 onMan / onWoman。
 */
public abstract class SexDialog extends BaseDialog {

    public SexDialog(Context context) {
        super(context);
        setBottomMenu(null, new String[]{"男", "女"}, true, position -> {
            if (position == 0) onMan();
            else onWoman();
        });
    }

    protected abstract void onMan();

    protected abstract void onWoman();
}
