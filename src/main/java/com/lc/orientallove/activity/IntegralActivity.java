/*
 * Shows the sign-in page as a titled screen with a fixed label in the shared plain content layout.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 签到（积分）。工程里只有跳到这里的代码（首页功能格“sign_in”），页面本身按最简单的样子做：只有标题。
 */
public class IntegralActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("签到");
        ((TextView) findViewById(R.id.plain_content_tv)).setText("签到");
    }
}
