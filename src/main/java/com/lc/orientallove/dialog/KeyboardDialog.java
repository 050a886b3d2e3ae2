/*
 * Builds a bottom-anchored payment PIN pad in code: a title, the price after a yuan sign, a masked
 * entry line, a three-column key grid and a confirm button. Keys go to onKey, which edits a
 * private buffer capped at six digits and submits automatically when the sixth digit is typed.
 * submit passes the digits to the listener only when passType is "1" and the buffer is not empty.
 * The listener also receives cancel from the cancel key and dismiss from every close, and
 * clearPassWord lets the caller empty the buffer after a rejected PIN.
 */
package com.lc.orientallove.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 余额支付的密码键盘：输入 6 位支付密码后回调 inputFinish；密码为空不提交。
 * passType 为 "1" 表示已设置支付密码，否则提示先设置。
 */
public class KeyboardDialog extends BaseDialog {

    /**
     * Maximum digits accepted. Reaching this count calls submit without the confirm button.
     */
    public static final int PASSWORD_LENGTH = 6;

    /**
     * Holds the raw digits. Only dots are ever displayed.
     */
    private final StringBuilder password = new StringBuilder();
    private final String passType;
    private OnPasswordInputFinish onFinishInput;
    public TextView passwordTv, priceTv, confirmTv;

    /**
     * passType stays fixed for the life of the dialog. price is shown exactly as given after the
     * yuan sign.
     */
    public KeyboardDialog(Context context, String passType, String comeType, String price) {
        super(context);
        this.passType = passType;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(padding, padding, padding, padding);

        TextView titleTv = text(context, "请输入支付密码", 16, 0xFF333333);
        layout.addView(titleTv);
        priceTv = text(context, "\u00A5" + price, 20, 0xFFE5322D);
        layout.addView(priceTv);
        passwordTv = text(context, "", 22, 0xFF333333);
        passwordTv.setPadding(0, padding, 0, padding);
        layout.addView(passwordTv);

        GridLayout keys = new GridLayout(context);
        keys.setColumnCount(3);
        String[] labels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "取消", "0", "删除"};
        for (String label : labels) {
            TextView key = text(context, label, 18, 0xFF333333);
            key.setPadding(0, padding, 0, padding);
            key.setBackgroundColor(0xFFF2F2F2);
            // Undefined row and column with a column weight of 1 and a width of 0 make the grid
            // split each row into three equal columns. The 12 labels fill four rows.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            params.setMargins(2, 2, 2, 2);
            key.setOnClickListener(v -> onKey(label));
            keys.addView(key, params);
        }
        layout.addView(keys, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        confirmTv = text(context, "确认支付", 16, Color.WHITE);
        confirmTv.setBackgroundColor(0xFFE5322D);
        confirmTv.setPadding(0, padding, 0, padding);
        confirmTv.setOnClickListener(v -> submit());
        layout.addView(confirmTv);
        setContentView(layout);
        getWindow().setGravity(Gravity.BOTTOM);
        // Runs on every dismissal. Tapping cancel therefore gives the listener cancel() first and
        // then dismiss().
        setOnDismissListener(d -> {
            if (onFinishInput != null) {
                onFinishInput.dismiss();
            }
        });
    }

    private static TextView text(Context context, String s, int size, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(size);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /**
     * Typing 1 through 6 appends each digit and calls submit on the sixth. Further digits are
     * ignored until one is deleted. Delete on an empty buffer does nothing. Every branch then
     * redraws the dots, the cancel branch included.
     */
    private void onKey(String label) {
        if ("取消".equals(label)) {
            if (onFinishInput != null) {
                onFinishInput.cancel();
            }
            dismiss();
        } else if ("删除".equals(label)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < PASSWORD_LENGTH) {
            password.append(label);
            if (password.length() == PASSWORD_LENGTH) {
                submit();
            }
        }
        showPassword();
    }

    /**
     * One dot per stored digit, so three digits show three dots and an empty buffer clears the
     * line.
     */
    private void showPassword() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < password.length(); i++) {
            dots.append("●");
        }
        passwordTv.setText(dots);
    }

    /**
     * 提交密码：未设置支付密码、或密码为空时不提交。
     */
    private void submit() {
        // When no payment password has been set, a toast is shown and the digits are kept. The
        // confirm button can send a PIN shorter than six digits; only an empty one is refused.
        if (!"1".equals(passType)) {
            ToastUtils.showShort("请先设置支付密码");
            return;
        }
        if (password.length() == 0) {
            ToastUtils.showShort("请输入支付密码");
            return;
        }
        if (onFinishInput != null) {
            onFinishInput.inputFinish(password.toString());
        }
    }

    /** 密码错误时清空重输 */
    public void clearPassWord() {
        // Empties the buffer in place, so the next key press starts from the first digit again.
        password.setLength(0);
        showPassword();
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public KeyboardDialog setOnFinishInput(OnPasswordInputFinish onFinishInput) {
        this.onFinishInput = onFinishInput;
        return this;
    }

    public interface OnPasswordInputFinish {
        void inputFinish(String password);

        void cancel();

        void dismiss();
    }
}
