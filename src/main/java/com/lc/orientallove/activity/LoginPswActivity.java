/*
 * Password management screen whose two rows open ChangePswActivity and ForgetPswActivity, both
 * through startVerifyActivity.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.orientallove.R;

/**
 * Description:    登录密码管理
 */
public class LoginPswActivity extends BaseActivity {
    @BindView(R.id.change_psw)
    RelativeLayout mChangePsw;
    @BindView(R.id.forget_psw)
    RelativeLayout mForgetPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginpws);
        initView();
    }

    public void initView() {
        // Binding must follow setContentView in onCreate, because the rows are looked up in that
        // layout.
        ButterKnife.bind(this);
        setTitleName(getString(R.string.dlmm));
    }

    @OnClick({R.id.forget_psw, R.id.change_psw})
    public void onClick(View v) {
        // Only these two row ids are handled; other views are ignored.
        switch (v.getId()) {
            case R.id.change_psw:
                startVerifyActivity(ChangePswActivity.class);
                break;
            case R.id.forget_psw:
                startVerifyActivity(ForgetPswActivity.class);
                break;
        }
    }

}
