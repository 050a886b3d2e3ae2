/*
 * Handles the three setting rows, with the activity itself as their click listener. The login
 * password and change phone rows open their pages through startVerifyActivity. Logout ends the
 * chat session, saves an empty token, broadcasts state 0 and closes this page.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.view.View;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.IMController;

/**
 * 设置：登录密码、更换手机号两个页面的入口，和退出登录（断开聊天、清空保存的 token，通知各页面按未登录刷新）。
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_layout);
        setTitleName("设置");
        findViewById(R.id.setting_login_psw).setOnClickListener(this);
        findViewById(R.id.setting_change_phone).setOnClickListener(this);
        findViewById(R.id.setting_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_login_psw:
                startVerifyActivity(LoginPswActivity.class);
                break;
            case R.id.setting_change_phone:
                startVerifyActivity(ModifyBingPhoneActivity.class);
                break;
            case R.id.setting_logout:
                IMController.logout();
                // The token is cleared before setBroad, so pages that reload on the broadcast
                // already read the empty token.
                BaseApplication.basePreferences.saveToken("");
                // state 0: “我的”和首页用空 token 重新加载
                setBroad(0);
                finish();
                break;
        }
    }
}
