/*
 * Shows a placeholder shop details page naming the "store_id" extra.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 店铺详情（首页轮播类型 2 打开）。工程里只有跳到这里的代码，页面本身按最简单的样子做：标题加上调用方传来的参数。
 */
public class ShopDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("店铺详情");
        StringBuilder text = new StringBuilder("店铺详情");
        // StringBuilder appends a missing store_id as the text "null".
        text.append("\n店铺：").append(getIntent().getStringExtra("store_id"));
        ((TextView) findViewById(R.id.plain_content_tv)).setText(text);
    }
}
