/*
 * A single-line password EditText that starts masked, switches between masked and plain text
 * through setVisible, and hands out its trimmed text through getTextString, which toasts and
 * throws when that text is empty.
 */
package com.lc.orientallove.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 密码输入框：默认密文显示。
 */
public class MyPassWord extends AppCompatEditText {

    public MyPassWord(Context context) {
        this(context, null);
    }

    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A hint set from XML is kept; the default hint applies only when none was given.
        if (TextUtils.isEmpty(getHint())) {
            setHint("请输入密码");
        }
        setSingleLine();
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /** 明文/密文切换 */
    public void setVisible(boolean visible) {
        setInputType(InputType.TYPE_CLASS_TEXT | (visible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Puts the cursor at the end of the current text after the input type change.
        setSelection(getText() == null ? 0 : getText().length());
    }

    /**
     * 取输入的密码（去掉首尾空格）。为空时提示 toast（传 null 时提示输入框的提示语）并抛出异常，调用方不再提交。
     */
    public String getTextString(String toast) throws Exception {
        // Trimming makes input of only spaces count as empty, e.g. "  ab " returns "ab" while "
        // " toasts and throws.
        String password = getText() == null ? "" : getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            String tip = toast != null ? toast : getHint().toString();
            ToastUtils.showShort(tip);
            // The thrown exception carries the same tip as the toast.
            throw new Exception(tip);
        }
        return password;
    }
}
