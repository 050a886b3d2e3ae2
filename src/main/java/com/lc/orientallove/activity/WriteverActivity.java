/*
 * Shows a placeholder verification code page for the older sign-up flow, naming the "phone" extra.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 旧注册流程的填写验证码页。工程里只有跳到这里的代码，页面本身按最简单的样子做：标题加上调用方传来的参数。
 */
public class WriteverActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("填写验证码");
        StringBuilder text = new StringBuilder("填写验证码");
        // A missing phone extra prints as "null".
        text.append("\n手机号：").append(getIntent().getStringExtra("phone"));
        ((TextView) findViewById(R.id.plain_content_tv)).setText(text);
    }
}
