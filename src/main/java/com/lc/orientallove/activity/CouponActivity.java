/*
 * Shows the coupon page: the plain layout, a title bar reading "优惠券" and, when the caller sent
 * one, the "status" extra on its own line.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 我的优惠券。工程里只有跳到这里的代码，页面本身按最简单的样子做：标题加上调用方传来的参数。
 */
public class CouponActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("优惠券");
        StringBuilder text = new StringBuilder("优惠券");
        String status = getIntent().getStringExtra("status");
        // The status line is added only when the extra is present, so a missing extra leaves just
        // the heading.
        if (status != null) text.append("\n状态：").append(status);
        ((TextView) findViewById(R.id.plain_content_tv)).setText(text);
    }
}
