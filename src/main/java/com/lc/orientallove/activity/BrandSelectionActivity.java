/*
 * Shows the brand selection page: the plain layout, a title bar reading "品牌选择" and the same words
 * as its only content.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 品牌选择。工程里只有跳到这里的代码（首页功能格“brand”），页面本身按最简单的样子做：只有标题。
 */
public class BrandSelectionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("品牌选择");
        ((TextView) findViewById(R.id.plain_content_tv)).setText("品牌选择");
    }
}
