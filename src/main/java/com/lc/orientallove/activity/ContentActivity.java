/*
 * Shows the saved content page: the plain layout, a title bar reading "内容收藏" and the same words as
 * its only content.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 我收藏的内容。工程里只有跳到这里的代码，页面本身按最简单的样子做：标题加上调用方传来的参数。
 */
public class ContentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("内容收藏");
        ((TextView) findViewById(R.id.plain_content_tv)).setText("内容收藏");
    }
}
