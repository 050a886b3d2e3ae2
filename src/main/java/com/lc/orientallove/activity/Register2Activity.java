/*
 * Second registration step: verifies the code texted to the phone number passed in by
 * Register1Activity. The countdown on the resend control starts as soon as the screen opens,
 * because the previous step already sent a code. Tapping it resends through MemberGetCodePost, and
 * its success handler restarts the countdown. The next button checks the typed code's length and
 * submits it with CheckSmsPost. A code-0 response opens Register3Activity with the phone number
 * and isVip, then finishes this screen.
 */
package com.lc.orientallove.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.R;
import com.lc.orientallove.conn.CheckSmsPost;
import com.lc.orientallove.conn.MemberGetCodePost;
import com.lc.orientallove.databinding.ActivityRegister2LayoutBinding;
import com.lc.orientallove.dialog.AffirmDialog;
import com.lc.orientallove.entity.Info;
import com.lc.orientallove.utils.PhoneUtils;
import com.fenrilio.helper.http.AsyCallBack;

public class Register2Activity extends BaseActivity {
    private ActivityRegister2LayoutBinding binding;
    private String phone;
    private AffirmDialog affirmDialog;

    /**
     * Used only for resending. The field holds the same phone number and type that this screen
     * later submits for checking.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                checkSmsPost.type = "1";
                checkSmsPost.phone = memberGetCodePost.phone;
                checkSmsPost.code = binding.etCode.getText().toString().trim();
                checkSmsPost.execute(Register2Activity.this.context);
                // The countdown restarts only when the server answers with code 0, so a failed
                // resend leaves the control ready to be tapped again.
                binding.agv.startCountDown();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }

    });

    /**
     * Declared after memberGetCodePost's callback that uses it, which works because the callbacks
     * run only after construction has finished.
     */
    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The phone number comes from the Intent field rather than the request object;
                // both hold the same value set in onCreate.
                startVerifyActivity(Register3Activity.class, new Intent().putExtra("phone", phone).putExtra("isVip", isVip));
                finish();
            } else {
                ToastUtils.showShort(toast);
            }
        }
    });
    private boolean isVip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_register2_layout);
        isVip = getIntent().getBooleanExtra("isVip", false);
        phone = getIntent().getStringExtra("phone");
        // The hint shows the masked number from PhoneUtils, not the raw one.
        binding.tvTip.setText("我们已经发送了验证码到你的手机" + "\n" + PhoneUtils.getAsteriskPhone(phone));

        binding.agv.startCountDown();
        binding.agv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memberGetCodePost.type = "1";
                memberGetCodePost.phone = phone;
                // Resends use the number from the Intent, so the user cannot change it on this
                // screen.
                memberGetCodePost.execute(context, true);
            }
        });
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.etCode.getText().toString().trim())) {
                    ToastUtils.showShort(binding.etCode.getHint());
                } else if (binding.etCode.getText().toString().trim().length() != 4 && binding.etCode.getText().toString().trim().length() != 6) {
                    ToastUtils.showShort("验证码位数有误");
                } else {
                    checkSmsPost.type = "1";
                    checkSmsPost.phone = phone;
                    checkSmsPost.code = binding.etCode.getText().toString().trim();
                    checkSmsPost.execute(Register2Activity.this.context);
                }
            }
        });
    }
}
