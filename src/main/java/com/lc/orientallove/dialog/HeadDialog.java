/*
 * Fills the inherited bottom menu with two items. Position 0 calls onAlbum and any other position
 * calls onCamera, so subclasses supply both actions.
 */
package com.lc.orientallove.dialog;

import android.content.Context;

/**
 * 更换头像：底部弹出“从相册选择”“拍照”“取消”，选中后关闭并回调 onAlbum / onCamera。
 */
public abstract class HeadDialog extends BaseDialog {

    public HeadDialog(Context context) {
        super(context);
        setBottomMenu(null, new String[]{"从相册选择", "拍照"}, true, position -> {
            if (position == 0) onAlbum();
            else onCamera();
        });
    }

    /** 从相册选择 */
    public abstract void onAlbum();

    /** 拍照 */
    public abstract void onCamera();
}
