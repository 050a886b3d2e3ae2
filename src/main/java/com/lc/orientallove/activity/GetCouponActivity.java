/*
 * Shows the coupon center as a titled page. Its text is a fixed label plus a status line when the
 * caller passed a "status" extra.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 领券中心。工程里只有跳到这里的代码（首页功能格，带 status），页面本身按最简单的样子做：标题加上调用方传来的参数。
 */
public class GetCouponActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("领券中心");
        StringBuilder text = new StringBuilder("领券中心");
        String status = getIntent().getStringExtra("status");
        // Without the extra, the text stays as the label alone, with no empty status line.
        if (status != null) {
            text.append("\n状态：").append(status);
        }
        ((TextView) findViewById(R.id.plain_content_tv)).setText(text);
    }
}
