package com.lc.orientallove.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 选择与我的关系：底部弹出关系列表，选中后关闭并把关系文字交给 onPosition。
 */
public abstract class RelationDialog extends BaseDialog {

    private static final String[] RELATIONS = {"父亲", "母亲", "配偶", "子女", "兄弟姐妹", "其他"};

    public RelationDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        for (String relation : RELATIONS) {
            layout.addView(item(context, relation, 0xFF333333, true));
        }
        layout.addView(item(context, "取消", 0xFF999999, false));
        setContentView(layout);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    private TextView item(Context context, final String text, int color, final boolean choose) {
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, padding, 0, padding);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setOnClickListener(v -> {
            dismiss();
            if (choose) onPosition(text);
        });
        return tv;
    }

    /** 选中的关系 */
    public abstract void onPosition(String s);
}
