/*
 * Shows the invite-friends page as a titled screen with a fixed label in the shared plain content
 * layout.
 */
package com.lc.orientallove.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 邀请好友。工程里只有跳到这里的代码（首页功能格），页面本身按最简单的样子做：标题加一行说明。
 */
public class InvitationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_content_layout);
        setTitleName("邀请好友");
        ((TextView) findViewById(R.id.plain_content_tv)).setText("邀请好友");
    }
}
