/*
 * Builds the bottom menu from the fixed RELATIONS array. The chosen position indexes the same
 * array, so onPosition receives the label text, and the labels stay in array order.
 */
package com.lc.orientallove.dialog;

import android.content.Context;

/**
 * 选择与我的关系：底部弹出关系列表，选中后关闭并把关系文字交给 onPosition。
 */
public abstract class RelationDialog extends BaseDialog {

    private static final String[] RELATIONS = {"父亲", "母亲", "配偶", "子女", "兄弟姐妹", "其他"};

    public RelationDialog(Context context) {
        super(context);
        setBottomMenu(null, RELATIONS, true, position -> onPosition(RELATIONS[position]));
    }

    /** 选中的关系 */
    public abstract void onPosition(String s);
}
