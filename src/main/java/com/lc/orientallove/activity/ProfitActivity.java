/*
 * Shows an earnings page listing three string extras under a fixed label: status, sort order and
 * distribution id. Each missing value shows as null.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 分销收益。工程里只有跳到这里的代码，页面本身按最简单的样子做：标题加上调用方传来的参数。
 */
public class ProfitActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("我的收益");
        StringBuilder text = new StringBuilder("我的收益");
        text.append("\n状态：").append(getIntent().getStringExtra("status"));
        text.append("\n排序：").append(getIntent().getStringExtra("order"));
        text.append("\n分销ID：").append(getIntent().getStringExtra("id"));
        ((TextView) findViewById(R.id.plain_content_tv)).setText(text);
    }
}
