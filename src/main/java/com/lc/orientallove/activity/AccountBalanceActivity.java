/*
 * Shows the account balance page: it loads the plain layout, adds a title bar and prints the
 * caller's "money" extra under the heading.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 我的钱包：余额。工程里只有跳到这里的代码，页面本身按最简单的样子做：标题加上调用方传来的参数。
 */
public class AccountBalanceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("账户余额");
        StringBuilder text = new StringBuilder("账户余额");
        // If the caller sent no "money" extra, getStringExtra returns null and StringBuilder
        // appends the text "null".
        text.append("\n余额（元）：").append(getIntent().getStringExtra("money"));
        ((TextView) findViewById(R.id.plain_content_tv)).setText(text);
    }
}
