/*
 * Turns the three visibility signals a Fragment gets (the ViewPager's user-visible hint, show and
 * hide, and resume and pause) into one boolean, and dispatches it only when it changes.
 * dispatchVisible ignores calls until the view exists and remembers the last state. It fires
 * onFragmentFirstVisible once on the first true and then onFragmentVisibleChange on every change.
 * onDestroyView resets the view flags but not isFirstVisible, so a recreated view never gets the
 * first-visible callback again.
 */
package com.lc.orientallove.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 懒加载的 Fragment 基类：布局由 layoutId 给出（ButterKnife 绑定控件）；
 * 第一次对用户可见时调 onFragmentFirstVisible，之后每次可见性变化调 onFragmentVisibleChange。
 * 放在 ViewPager 里（setUserVisibleHint）和用 show/hide 切换（onHiddenChanged）都适用。
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    private boolean isViewCreated;
    private boolean isVisibleNow;
    private boolean isFirstVisible = true;

    protected abstract int layoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        isViewCreated = true;
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only while resumed. Before that, onResume does the dispatch using both the hint and
        // the hidden flag.
        if (isResumed()) {
            dispatchVisible(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause always reports invisible, and this is a no-op if the fragment was already
        // invisible.
        dispatchVisible(false);
    }

    private void dispatchVisible(boolean visible) {
        if (!isViewCreated || visible == isVisibleNow) return;
        isVisibleNow = visible;
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(visible);
    }

    /** 可见性变化（true 可见）。 */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    /** 第一次可见，适合在这里加载数据。 */
    protected void onFragmentFirstVisible() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isVisibleNow = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
