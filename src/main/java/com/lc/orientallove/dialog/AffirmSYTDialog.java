package com.lc.orientallove.dialog;

import android.content.Context;

/**
 * 收银台返回时的确认框：提示订单已保留的时间，“确定”离开（onAffirm）。
 */
public abstract class AffirmSYTDialog extends AffirmDialog {

    public AffirmSYTDialog(Context context, long startTimeMills) {
        // The title is built by a static helper because it must be ready before super(...) runs.
        super(context, title(startTimeMills));
        cancelTv.setText("继续支付");
        affirmTv.setText("确认离开");
    }

    private static String title(long startTimeMills) {
        // Whole minutes since startTimeMills, rounded down. For example, 150000 ms gives 2 and the
        // title "订单已提交2分钟…". Under one minute gives 0 and leaves out the minutes part, and a
        // future start time is clamped to 0.
        long minutes = Math.max(0, (System.currentTimeMillis() - startTimeMills) / 60000);
        return "订单已提交" + (minutes > 0 ? minutes + "分钟" : "") + "，确定要离开收银台吗？";
    }
}
