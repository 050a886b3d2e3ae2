/*
 * Shows a placeholder phone binding page after a WeChat login, listing the nickname, member id,
 * unionId and status strings passed by the caller.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 微信登录后绑定手机号。工程里只有跳到这里的代码，页面本身按最简单的样子做：标题加上调用方传来的参数。
 */
public class ThreeBoundActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("绑定手机号");
        StringBuilder text = new StringBuilder("绑定手机号");
        // Every line is printed even when its extra is absent, and in that case it reads "null".
        text.append("\n昵称：").append(getIntent().getStringExtra("nickname"));
        text.append("\n会员ID：").append(getIntent().getStringExtra("member_id"));
        text.append("\nunionId：").append(getIntent().getStringExtra("unionId"));
        text.append("\n状态：").append(getIntent().getStringExtra("status"));
        ((TextView) findViewById(R.id.plain_content_tv)).setText(text);
    }
}
