/*
 * Generic callback reporting a selected item together with its position.
 */
package com.lc.orientallove.chat.callback;

public interface OnSelectListener<T> {
    void onSelect(int position, T t);
}
