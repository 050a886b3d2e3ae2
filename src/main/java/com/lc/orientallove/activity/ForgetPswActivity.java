/*
 * Shows the forgotten-password screen as a titled page with a fixed label in the shared plain
 * content layout.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 忘记登录密码。工程里只有跳到这里的代码，页面本身按最简单的样子做：标题加上调用方传来的参数。
 */
public class ForgetPswActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("忘记密码");
        ((TextView) findViewById(R.id.plain_content_tv)).setText("忘记密码");
    }
}
