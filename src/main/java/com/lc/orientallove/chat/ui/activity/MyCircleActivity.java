/*
 * Hosts the shared moments fragment with is_my set to 1: onCreate builds a ChatCircleCoreFragment,
 * passes the flag in its arguments and places it in the R.id.fl container.
 */
package com.lc.orientallove.chat.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.ui.fragment.ChatCircleCoreFragment;
import com.lc.orientallove.databinding.ActivityMyCircleBinding;

public class MyCircleActivity extends BaseActivity {
    private ActivityMyCircleBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_circle);
        setTitleName("我的朋友圈");

        ChatCircleCoreFragment fragment = new ChatCircleCoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("is_my", 1);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction run even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, fragment).commitAllowingStateLoss();
    }
}
