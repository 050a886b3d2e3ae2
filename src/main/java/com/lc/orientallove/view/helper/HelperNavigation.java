/*
 * Holds only the ItemClicked callback interface, which receives a clicked position.
 */
package com.lc.orientallove.view.helper;

/**
 * 底部导航的点击：页面实现 ItemClicked，按位置切换内容。
 */
public class HelperNavigation {

    public interface ItemClicked {
        void itemClicked(int position);
    }
}
