/*
 * Shows a placeholder search result page listing the caller's search type and, when given, the
 * category id and keyword.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 搜索结果。工程里只有跳到这里的代码（首页功能格按分类搜索：status、goods_classify_id、goods_name），
 * 页面本身按最简单的样子做：标题加上调用方传来的参数。
 */
public class SearchResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("搜索结果");
        StringBuilder text = new StringBuilder("搜索结果");
        // A missing "status" extra reads as 0.
        text.append("\n搜索类型：").append(getIntent().getIntExtra("status", 0));
        String classify = getIntent().getStringExtra("goods_classify_id");
        // Empty or missing category and keyword lines are left out, so a keyword-only search shows
        // just the type and the keyword.
        if (!TextUtils.isEmpty(classify)) {
            text.append("\n商品分类：").append(classify);
        }
        String name = getIntent().getStringExtra("goods_name");
        if (!TextUtils.isEmpty(name)) {
            text.append("\n关键字：").append(name);
        }
        ((TextView) findViewById(R.id.plain_content_tv)).setText(text);
    }
}
