/*
 * Blank check; ChangeUtils uses it to decide its color fallbacks.
 */
package com.lc.orientallove.utils;

/**
 * 字符串判空。
 */
public class TextUtil {

    /** null、空串或只有空白时为 true */
    public static boolean isNull(String text) {
        return text == null || text.trim().length() == 0;
    }
}
