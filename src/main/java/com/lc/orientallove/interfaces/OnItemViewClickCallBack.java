/*
 * Callback for a click on a view inside a list row or picker.
 */
package com.lc.orientallove.interfaces;

/**
 * 列表项（或选择器）里某个控件被点击：position 为位置，type 标明是哪个控件或哪种选择，data 为对应的数据。
 */
public interface OnItemViewClickCallBack {
    void onItemViewClickCallBack(int position, String type, Object data);
}
