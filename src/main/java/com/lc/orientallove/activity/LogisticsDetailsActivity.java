/*
 * Shows a logistics page listing three string extras: courier, tracking number and order number.
 * Each goes on its own line under a fixed label.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 查看物流。工程里只有跳到这里的代码，页面本身按最简单的样子做：标题加上调用方传来的快递公司、快递单号和订单号。
 */
public class LogisticsDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("物流详情");
        StringBuilder text = new StringBuilder("物流详情");
        // Each value is read independently. Any missing extra shows as the text null on its line,
        // and the other lines are unaffected.
        text.append("\n快递公司：").append(getIntent().getStringExtra("express_value"));
        text.append("\n快递单号：").append(getIntent().getStringExtra("express_number"));
        text.append("\n订单号：").append(getIntent().getStringExtra("integral_order_id"));
        ((TextView) findViewById(R.id.plain_content_tv)).setText(text);
    }
}
