/*
 * Shows the appointed endorsed goods page: the plain layout, a title bar reading "指定代言商品" and the
 * same words as its only content.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 指定代言商品（分销跳转 appointSpeaker）。工程里只有跳到这里的代码，页面本身按最简单的样子做：标题加上调用方传来的参数。
 */
public class EndorsenmentGoodNewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("指定代言商品");
        ((TextView) findViewById(R.id.plain_content_tv)).setText("指定代言商品");
    }
}
