/*
 * Shows the group-buy details page: the plain layout, a title bar and the caller's
 * "integral_order_id" extra under the heading.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 拼团详情（支付成功后打开）。工程里只有跳到这里的代码，页面本身按最简单的样子做：标题加上调用方传来的参数。
 */
public class CollageDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("拼团详情");
        StringBuilder text = new StringBuilder("拼团详情");
        // A missing extra makes getStringExtra return null, which StringBuilder appends as "null".
        text.append("\n拼团：").append(getIntent().getStringExtra("integral_order_id"));
        ((TextView) findViewById(R.id.plain_content_tv)).setText(text);
    }
}
