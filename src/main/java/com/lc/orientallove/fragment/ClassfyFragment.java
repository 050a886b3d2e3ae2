/*
 * Uses the shared plain content layout and, once the activity is created, writes a fixed category
 * label into its text view. By then onCreateView has already supplied the view.
 */
package com.lc.orientallove.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.orientallove.R;

/**
 * 商城的商品分类（商城底部第 2 个标签）。
 */
public class ClassfyFragment extends BaseFragment {

    @Override
    protected int layoutId() {
        return R.layout.plain_content_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) getView().findViewById(R.id.plain_content_tv)).setText("分类");
    }
}
