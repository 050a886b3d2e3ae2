/*
 * Second step of changing the bound phone: the user enters a new number, requests a verification
 * code for it, then taps the title bar's right action to submit the number and code. The submit
 * step is gated by isGetVer, which only the code-request callback sets. Both requests reuse one
 * post object each, whose fields are filled just before execute. A successful change stores the
 * submitted number in preferences and closes the screen.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.conn.MemberGetCodePost;
import com.lc.orientallove.conn.ModifyBindPhonePost;
import com.lc.orientallove.entity.Info;
import com.lc.orientallove.utils.ChangeUtils;
import com.lc.orientallove.utils.PhoneUtils;
import com.lc.orientallove.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

public class ModifyBindPhoneNextActivity extends BaseActivity {

    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;
    /**
     * Becomes true only after a code request returns code 0, and nothing in this class resets it
     * for the life of the activity.
     */
    public boolean isGetVer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bind_phone);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.change_phone));
        setRightName(getResources().getString(R.string.complete));
        ChangeUtils.setTextColor(mBindPhoneGetver);
    }

    @Override
    public void onRightClick(View view) {
        // A number rejected by PhoneUtils.checkPhone ends the submit here, before the code checks
        // run.
        if (!PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            return;
        }
        if (!isGetVer) {
            ToastUtils.showShort("请先获取验证码");
            return;
        }
        if (TextUtil.isNull(mBindPhoneVer.getText().toString().trim())) {
            ToastUtils.showShort(mBindPhoneVer.getHint());
            return;
        }
        // The trimmed code must be exactly 4 or 6 characters long, so "12345" (5) is rejected
        // while "1234" and "123456" pass.
        if (mBindPhoneVer.getText().toString().trim().length() != 4 && mBindPhoneVer.getText().toString().trim().length() != 6) {
            ToastUtils.showShort("验证码位数有误");
            return;
        }
        // The success callback reads phone back from this same object, so the saved number is the
        // one sent, not whatever the field holds later.
        modifyBindPhonePost.code = mBindPhoneVer.getText().toString().trim();
        modifyBindPhonePost.phone = mBindPhonePhone.getText().toString().trim();
        modifyBindPhonePost.execute(context,true);
    }



    @OnClick(R.id.bind_phone_getver)
    public void onClick() {
        // Type "1" is used when requesting a code for the new number, while the preceding screen
        // requests type "2" for the current one.
        memberGetCodePost.type = "1";
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            memberGetCodePost.phone = mBindPhonePhone.getText().toString().trim();
            memberGetCodePost.execute(context,true);
        }
    }

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown starts on every success response, even one with a nonzero code, but
            // only code 0 unlocks submission.
            mBindPhoneGetver.startCountDown();
            if (info.code == 0) {
                isGetVer = true;
            }
        }
    });


    private ModifyBindPhonePost modifyBindPhonePost = new ModifyBindPhonePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if(info.code == 0){
                // The number is read from the post object rather than the EditText, matching
                // exactly what the server accepted.
                BaseApplication.basePreferences.savePhone(modifyBindPhonePost.phone);
                finish();
            }
        }
    });



}
