/*
 * Shows the bargain details page: the plain layout, a title bar, and the caller's "order_id" and
 * "status" extras on separate lines.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 砍价详情（支付成功后打开）。工程里只有跳到这里的代码，页面本身按最简单的样子做：标题加上调用方传来的参数。
 */
public class CutDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("砍价详情");
        StringBuilder text = new StringBuilder("砍价详情");
        // A missing "order_id" appears as "null", and a missing "status" appears as false.
        text.append("\n砍价：").append(getIntent().getStringExtra("order_id"));
        text.append("\n状态：").append(getIntent().getBooleanExtra("status", false));
        ((TextView) findViewById(R.id.plain_content_tv)).setText(text);
    }
}
