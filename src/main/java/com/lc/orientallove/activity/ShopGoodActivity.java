/*
 * Shows a placeholder page for goods found in one shop, listing the shop id, keyword and category
 * id passed by the caller.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 店铺内搜索结果。工程里只有跳到这里的代码，页面本身按最简单的样子做：标题加上调用方传来的参数。
 */
public class ShopGoodActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("店铺商品");
        StringBuilder text = new StringBuilder("店铺商品");
        // All three lines are always printed; a missing extra appears as "null", since
        // StringBuilder appends null that way.
        text.append("\n店铺：").append(getIntent().getStringExtra("store_id"));
        text.append("\n关键字：").append(getIntent().getStringExtra("goods_name"));
        text.append("\n分类：").append(getIntent().getStringExtra("classify_id"));
        ((TextView) findViewById(R.id.plain_content_tv)).setText(text);
    }
}
