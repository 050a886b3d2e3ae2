/*
 * Wraps the system ClipboardManager. copyText writes through the application from AppGlobals and
 * needs no context; getText and clear use the caller's context.
 */
package com.lc.orientallove.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.mq.mylibrary.view.AppGlobals;

/**
 * 系统剪贴板的读、写、清空。
 */
public class ClipBoardUtil {

    private static ClipboardManager manager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void copyText(String text) {
        manager(AppGlobals.getApplication()).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** 剪贴板第一项的文字，没有时为空串 */
    public static CharSequence getText(Context context) {
        ClipboardManager manager = manager(context);
        ClipData clip = manager.getPrimaryClip();
        // With no clip or no items, the result is "" rather than null.
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns a URI or intent item into text.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text;
    }

    public static void clear(Context context) {
        // Clearing replaces the clip with an empty plain-text clip; nothing is removed outright.
        manager(context).setPrimaryClip(ClipData.newPlainText("", ""));
    }
}
