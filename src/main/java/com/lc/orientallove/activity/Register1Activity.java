/*
 * First registration step: collects a phone number and asks the server to send a verification
 * code. _sendSms checks that the number is non-empty and that the agreement box is ticked, then
 * fires MemberGetCodePost with type "1". A success response with code 0 opens Register2Activity
 * with the phone number and the isVip flag, then closes this screen. The two agreement links open
 * WebActivity pages.
 */
package com.lc.orientallove.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.R;
import com.lc.orientallove.conn.MemberGetCodePost;
import com.lc.orientallove.databinding.ActivityRegister1LayoutBinding;
import com.lc.orientallove.entity.Info;
import com.fenrilio.helper.http.AsyCallBack;

public class Register1Activity extends BaseActivity {

    private ActivityRegister1LayoutBinding binding;
    /**
     * The callback runs only after the request completes, so the isVip and memberGetCodePost
     * values it reads are set by then even though they are declared later.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                // The phone number is read back from the request object, so the next screen gets
                // the number that was actually sent, not whatever is in the field now.
                startVerifyActivity(Register2Activity.class, new Intent().putExtra("phone", memberGetCodePost.phone).putExtra("isVip", isVip));
                finish();
            } else {
                ToastUtils.showShort(toast);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }

    });
    /**
     * Read from the launching Intent, defaulting to false, and passed through unchanged to the
     * next step.
     */
    private boolean isVip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register1_layout);
        isVip = getIntent().getBooleanExtra("isVip", false);
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                _sendSms();
            }
        });
        binding.userTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.startActivitys(context, "注册协议", "http://www.app-site.example/v2.0/html/article_view?article_id=17");
            }
        });
        binding.userTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.startActivitys(context, "隐私协议", "http://www.app-site.example/download/privacy_statement.html");
            }
        });
    }

    private void _sendSms() {
        // Only emptiness is checked after trimming; the number's format is left to the server.
        String phone = binding.registerEdPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // The number is checked before the agreement box, so with both missing only the phone
        // prompt appears.
        if (!binding.av.isCheck()) {
            ToastUtils.showShort("尚未同意《注册协议》及《隐私权条款》");
            return;
        }
        memberGetCodePost.phone = phone;
        // Register2Activity resends and verifies with the same type "1", which keeps both steps on
        // the same code flow.
        memberGetCodePost.type = "1";
        memberGetCodePost.execute();
    }
}
