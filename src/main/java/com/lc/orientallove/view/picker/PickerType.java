/*
 * An enum with the single constant IDENTITY.
 */
package com.lc.orientallove.view.picker;

/**
 * 通用选择器的种类，名字作为回调的标记。
 */
public enum PickerType {
    IDENTITY
}
