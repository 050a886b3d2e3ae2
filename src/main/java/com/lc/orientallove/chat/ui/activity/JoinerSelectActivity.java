/*
 * Sets up a member-picking screen: a titled page whose vertical RecyclerView is backed by a
 * JoinerSelectAdapter that starts with an empty list. The activity registers itself as the
 * adapter's item-click listener, so row taps are routed to onItemClick.
 */
package com.lc.orientallove.chat.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.ui.adapter.JoinerSelectAdapter;
import com.lc.orientallove.databinding.ActivityJoinerSelectBinding;

import java.util.ArrayList;

public class JoinerSelectActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private ActivityJoinerSelectBinding binding;
    private JoinerSelectAdapter selectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_joiner_select);
        setTitleName("添加成员");

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with a fresh empty list, and onCreate adds no rows to it.
        selectAdapter = new JoinerSelectAdapter(new ArrayList<>());
        binding.recyclerview.setAdapter(selectAdapter);

        // Works because this activity implements BaseQuickAdapter.OnItemClickListener.
        selectAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
