/*
 * Full-width popup whose content is a vertical white LinearLayout that load fills with one
 * clickable TextView per category. Clicking a row reports that row's MultipleView to the callback
 * given at construction. The popup does not dismiss itself on a click, so the caller decides when
 * to close it.
 */
package com.lc.orientallove.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lc.orientallove.entity.MultipleView;

import java.util.List;

/**
 * 附近门店“全部分类”的下拉选择：一行一个分类，点一行回调 OnItemClickCallBack.onItemClick。
 */
public class FjmdSxTypePopup extends PopupWindow {

    private final Context context;
    private final OnItemClickCallBack callBack;
    private final LinearLayout layout;

    public FjmdSxTypePopup(Context context, OnItemClickCallBack callBack) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.callBack = callBack;
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        setContentView(layout);
        // A non-null background, together with outside-touchable and focusable, lets a touch
        // outside or the back key dismiss the PopupWindow.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void load(List<MultipleView> list) {
        // Old rows are removed first, so calling load again replaces the list instead of adding to
        // it; an empty list leaves the popup blank.
        layout.removeAllViews();
        // 12dp is turned into pixels: at density 3.0 this gives 36 px of padding on every side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (final MultipleView item : list) {
            TextView row = new TextView(context);
            row.setText(item.name);
            row.setTextColor(0xFF333333);
            row.setPadding(padding, padding, padding, padding);
            // The lambda captures the final loop variable, so each row reports its own item and
            // not the last one.
            row.setOnClickListener(v -> callBack.onItemClick(item));
            layout.addView(row);
        }
    }

    public interface OnItemClickCallBack {
        void onItemClick(MultipleView multipleView);
    }
}
