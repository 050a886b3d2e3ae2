/*
 * Plain holder for one tab's label, icons, colors and selection flag. TabBottom reads it to draw
 * itself, and TabBottomLayout flips isSelect when the selection changes. The constructor does not
 * set fragment.
 */
package com.mq.mylibrary.view.tabbar;

import androidx.fragment.app.Fragment;

public class TabBottomInfo {
    /*
     * tab下方文字名称
     * */
    public String name;
    /*
     * 未选中的图标
     * */
    public int unselectedImgResId;
    /*
     * 被选中的图标
     * */
    public int selectedImgResId;
    /*
     * 默认颜色
     * */
    public int defaultColor;
    /*
     * 被选中的颜色
     * */
    public int tintColor;
    /*
     * 是否选中的
     * */
    public boolean isSelect;
    /*
     * fragment对象
     *
     */
    public Class<? extends Fragment> fragment;

    /**
     * Note the argument order: tintColor (selected) comes before defaultColor, the reverse of the
     * field order.
     */
    public TabBottomInfo(String name, int unselectedImgResId, int selectedImgResId, int tintColor, int defaultColor, boolean isSelect) {
        this.name = name;
        this.unselectedImgResId = unselectedImgResId;
        this.selectedImgResId = selectedImgResId;
        this.tintColor = tintColor;
        this.defaultColor = defaultColor;
        this.isSelect = isSelect;
    }
}
