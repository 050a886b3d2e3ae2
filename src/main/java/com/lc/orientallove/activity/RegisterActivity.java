/*
 * First registration step: the user enters a phone number and must tick the agreement before a
 * verification code is requested. A successful request opens WriteverActivity with that phone. The
 * screen also opens the agreement page and can dial the stored support contact once the CALL_PHONE
 * permission is granted through PermissionGen.
 */
package com.lc.orientallove.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.conn.MemberGetCodePost;
import com.lc.orientallove.entity.Info;
import com.lc.orientallove.utils.ChangeUtils;
import com.lc.orientallove.utils.PhoneUtils;
import com.lc.orientallove.utils.TextUtil;
import com.lc.orientallove.view.AgreementView;
import com.fenrilio.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in initView and are null before it runs.
     */
    @BindView(R.id.register_ed_phone)
    EditText mRegisterEdPhone;
    @BindView(R.id.register_next)
    LinearLayout mRegisterNext;
    @BindView(R.id.register_agreen)
    AgreementView agreementView;
    @BindView(R.id.register_agreement)
    TextView agreement;
    @BindView(R.id.register_connect_kf)
    TextView mRegisterConnectKf;
    /**
     * Read when the activity is constructed and reread when the support link is tapped.
     * callPhone dials this value.
     */
    private String phone = BaseApplication.basePreferences.readContact();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initView();
    }

    /**
     * 初始化
     */
    public void initView() {
        // Binding must come before ChangeUtils touches mRegisterNext, which is null until then.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.fast_register));
        ChangeUtils.setViewColor(mRegisterNext);
    }

    /**
     * The message is always toasted. On code 0 the phone stored on the request, set in onClick, is
     * passed to WriteverActivity as "phone".
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0)
                startActivity(new Intent(context, WriteverActivity.class).putExtra("phone", memberGetCodePost.phone));
        }
    });

    @OnClick({R.id.register_connect_kf, R.id.register_agreement, R.id.register_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_next:
                // Only a number accepted by PhoneUtils.checkPhone goes on. The agreement must also
                // be ticked before the code request, with type "1", is sent.
                if (PhoneUtils.checkPhone(mRegisterEdPhone.getText().toString().trim())) {
                    if (!agreementView.isCheck()) {
                        ToastUtils.showShort("请同意协议");
                        return;
                    }
                    memberGetCodePost.phone = mRegisterEdPhone.getText().toString().trim();
                    memberGetCodePost.type = "1";
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.register_agreement:
                WebActivity.startActivitys(this, "注册协议", "http://app.example/v2.0/html/article_view?article_id=17");
                break;
            case R.id.register_connect_kf:
                // Only a non-empty contact leads to the permission request. callPhone runs when
                // PermissionGen reports success for request code 89.
                phone = BaseApplication.basePreferences.readContact();
                if (!TextUtil.isNull(phone)) {
                    PermissionGen.with(this).addRequestCode(89).permissions(Manifest.permission.CALL_PHONE).request();
                } else
                    ToastUtils.showShort("暂无客服电话");
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards results to PermissionGen, which calls the @PermissionSuccess method whose code
        // matches.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in, as "tel:" followed by the
        // contact.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }


}
