/*
 * Shows a placeholder merchant admission page with the caller's "in_state" string when one is
 * present.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 商家入驻。工程里只有跳到这里的代码，页面本身按最简单的样子做：标题加上调用方传来的参数。
 */
public class ShopAdmissionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("商家入驻");
        StringBuilder text = new StringBuilder("商家入驻");
        String inState = getIntent().getStringExtra("in_state");
        // Only a null extra hides this line; an empty string still prints the label.
        if (inState != null) text.append("\n入驻状态：").append(inState);
        ((TextView) findViewById(R.id.plain_content_tv)).setText(text);
    }
}
