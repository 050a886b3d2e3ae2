/*
 * Shows a chat conversation titled from the launching Intent's data URI, hosts a
 * ConversationFragmentEx in the fl container, and opens ConversationSettingActivity with the same
 * targetId when the right title image is tapped.
 */
package com.lc.orientallove.chat.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.RouteManager;
import com.lc.orientallove.chat.ui.fragment.ConversationFragmentEx;

public class ConversationActivity extends BaseActivity {

    /**
     * Read from the URI query so the right-item click can pass it on to the settings screen.
     */
    private String targetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_layout);
        // The Intent must carry a data URI; title and targetId come from its query parameters, not
        // from extras.
        String title = getIntent().getData().getQueryParameter("title");
        targetId = getIntent().getData().getQueryParameter("targetId");
        setTitleName(title);
        setRightImage(R.mipmap.collage_more);

        ConversationFragmentEx fragment = new ConversationFragmentEx();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl, fragment);
        fragmentTransaction.commit();


    }

    @Override
    public void onRightItemClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        RouteManager.get().startActivity(context, bundle, ConversationSettingActivity.class);
    }
}
