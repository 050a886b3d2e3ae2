/*
 * Base fragment that inflates the layout a subclass names, keeps its root view, and offers helpers
 * that fill in an optional title bar found by view id. onCreateView must run before any helper,
 * because each helper looks its views up in the stored root. A layout that lacks a given id makes
 * the matching helper skip that step instead of failing.
 */
package com.lc.orientallove.chat.abs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.lc.orientallove.R;

public abstract class AbsFragment extends Fragment {

    /**
     * Root of the inflated layout, which every helper below searches; null until onCreateView has
     * run.
     */
    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = mRootView = inflater.inflate(getLayoutId(), container, false);
        ViewGroup titleBar = inflate.findViewById(R.id.rl_title_root);
        if (titleBar != null) {
            // Top padding equal to the status bar height pushes the title content below the status
            // bar; left, right and bottom padding are all reset to 0.
            titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }
        return mRootView;
    }

    /**
     * 返回 布局
     */
    public abstract int getLayoutId();

    /**
     * Both ll_right3 and tv_right must exist or nothing changes; calling again replaces both the
     * text and the click listener.
     */
    public void setRightText(String content, View.OnClickListener onClickListener) {
        LinearLayout ll_right = mRootView.findViewById(R.id.ll_right3);
        TextView tvRight = mRootView.findViewById(R.id.tv_right);
        if (ll_right != null && tvRight != null) {
            tvRight.setText(content);
            ll_right.setVisibility(View.VISIBLE);
            ll_right.setOnClickListener(onClickListener);
        }
    }

    /**
     * Shows the ll_right1 container and sets its listener; setRightImage2 does the same for
     * ll_right2.
     */
    public void setRightImage1(View.OnClickListener onClickListener) {
        LinearLayout ll_right = mRootView.findViewById(R.id.ll_right1);
        if (ll_right != null) {
            ll_right.setVisibility(View.VISIBLE);
            ll_right.setOnClickListener(onClickListener);
        }
    }

    public void setRightImage2(View.OnClickListener onClickListener) {
        LinearLayout ll_right = mRootView.findViewById(R.id.ll_right2);
        if (ll_right != null) {
            ll_right.setVisibility(View.VISIBLE);
            ll_right.setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置title 和返回的点击事件
     */
    public void setTitleNameAndBack(String content) {
        TextView tvName = mRootView.findViewById(R.id.title_name);
        if (tvName != null) {
            tvName.setText(content);
        }
        if (mRootView.findViewById(R.id.title_bar_back) != null) {
            // The back button finishes the hosting activity.
            mRootView.findViewById(R.id.title_bar_back).setOnClickListener(v -> getActivity().finish());
        }
    }

    public void setTitleNameAndBack(String content, View.OnClickListener onClickListener) {
        TextView tvName = mRootView.findViewById(R.id.title_name);
        if (tvName != null) {
            tvName.setText(content);
        }
        if (mRootView.findViewById(R.id.title_bar_back) != null) {
            mRootView.findViewById(R.id.title_bar_back).setOnClickListener(onClickListener);
        }
    }


}
