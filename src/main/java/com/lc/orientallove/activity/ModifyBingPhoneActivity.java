/*
 * First step of changing the bound phone: it shows the stored number, read-only, and verifies
 * ownership of it by SMS code before opening ModifyBindPhoneNextActivity. Tapping the code view
 * requests a type "2" code. isGetVer is set only when that request returns code 0. The right title
 * action validates the number and code and sends them to CheckSmsPost with the same type "2".
 * Success there starts the next screen.
 */
package com.lc.orientallove.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.conn.CheckSmsPost;
import com.lc.orientallove.conn.MemberGetCodePost;
import com.lc.orientallove.conn.ModifyBindPhonePost;
import com.lc.orientallove.entity.Info;
import com.lc.orientallove.utils.ChangeUtils;
import com.lc.orientallove.utils.PhoneUtils;
import com.lc.orientallove.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

public class ModifyBingPhoneActivity extends BaseActivity {

    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;

    /**
     * Set only by the code-request callback on code 0, and never reset here.
     */
    public boolean isGetVer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bind_phone);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.change_phone));
        setRightName(getResources().getString(R.string.next));
        // The field is filled from preferences, with the cursor placed at the end, then disabled
        // so only the stored number can be verified.
        mBindPhonePhone.setText(BaseApplication.basePreferences.getPhone());
        mBindPhonePhone.setSelection(BaseApplication.basePreferences.getPhone().length());
        mBindPhonePhone.setEnabled(false);
        ChangeUtils.setTextColor(mBindPhoneGetver);
    }

    @Override
    public void onRightClick(View view) {
        if (!PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())){
            return;
        }
        if(!isGetVer){
            ToastUtils.showShort("请先获取验证码");
            return;
        }
        if (TextUtil.isNull(mBindPhoneVer.getText().toString().trim())) {
            ToastUtils.showShort(mBindPhoneVer.getHint());
            return;
        }
        // Only trimmed codes of length 4 or 6 pass, e.g. a 5-digit entry shows the length error.
        if (mBindPhoneVer.getText().toString().trim().length() != 4 && mBindPhoneVer.getText().toString().trim().length() != 6) {
            ToastUtils.showShort("验证码位数有误");
            return;
        }
        checkSmsPost.code = mBindPhoneVer.getText().toString().trim();
        checkSmsPost.phone = mBindPhonePhone.getText().toString().trim();
        // This type matches the "2" used when requesting the code, so the check applies to the
        // code sent for this purpose.
        checkSmsPost.type = "2";
        checkSmsPost.execute(context,true);
    }

    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if(info.code == 0){
                // This activity is not finished here, so going back from the next screen returns
                // to this one.
                startActivity(new Intent(context,ModifyBindPhoneNextActivity.class));
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {

        }
    });



    @OnClick(R.id.bind_phone_getver)
    public void onClick() {
        // Type "2" is set before the phone check, so it is in place even when the request is not
        // sent.
        memberGetCodePost.type = "2";
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())){
            memberGetCodePost.phone = mBindPhonePhone.getText().toString().trim();
            memberGetCodePost.execute(context,true);
        }
    }

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Code -1 returns before the countdown starts. Other nonzero codes still start the
            // countdown but leave submission locked.
            if(info.code == -1){
                return;
            }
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
                startActivity(new Intent(context,ModifyBindPhoneNextActivity.class));
                finish();
            }
        }
    });




}
