/*
 * Prints the caller's boolean "status" extra as text on a second line under a fixed heading in the
 * shared plain content layout.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 收藏的商品（status 为 true）或关注的店铺（false）。工程里只有跳到这里的代码，页面本身按最简单的样子做：标题加上调用方传来的参数。
 */
public class MyCollectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("我的收藏");
        StringBuilder text = new StringBuilder("我的收藏");
        // An absent extra defaults to false, so the line then ends in "false"; passing true makes
        // it end in "true".
        text.append("\n商品收藏：").append(getIntent().getBooleanExtra("status", false));
        ((TextView) findViewById(R.id.plain_content_tv)).setText(text);
    }
}
