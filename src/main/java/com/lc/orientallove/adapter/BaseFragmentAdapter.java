/*
 * Feeds a ViewPager one Fragment per position from a list owned by the caller, with tab titles
 * taken from a parallel array.
 */
package com.lc.orientallove.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面适配器：每页一个 Fragment，页标题取 titles 里同位置的一项（供顶部标签栏显示）。
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    public BaseFragmentAdapter(Context context, FragmentManager fm, List<Fragment> fragments, String[] titles) {
        // With this behavior, only the page on screen reaches the resumed state and the other
        // pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles array, or one shorter than the fragment list, gives empty titles instead
        // of an index error.
        return titles != null && position < titles.length ? titles[position] : "";
    }
}
