// Stand-in for com.fenrilio.helper.view.AppGetVerification of the maker's helper library (no registry serves it):
// the "get verification code" button: startCountDown() disables it and counts 60 seconds down on its label,
// then gives the button back. Members the tree calls only.
package com.fenrilio.helper.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮：倒计时期间不可点。
 */
public class AppGetVerification extends AppCompatTextView {
    private static final int SECONDS = 60;
    private final CharSequence normalText;
    private CountDownTimer timer;

    public AppGetVerification(Context context) {
        this(context, null);
    }

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (TextUtils.isEmpty(getText())) {
            setText("获取验证码");
        }
        normalText = getText();
    }

    /**
     * 开始 60 秒倒计时。
     */
    public void startCountDown() {
        cancel();
        setEnabled(false);
        setText(SECONDS + "s后重新获取");
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                timer = null;
                setEnabled(true);
                setText(normalText);
            }
        };
        timer.start();
    }

    private void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }
}
