// Stand-in for com.fenrilio.helper.fragment.AppV4Fragment of the maker's helper library (no registry serves it):
// the androidx Fragment base. It inflates layoutId(), binds the subclass's ButterKnife fields to that view, and
// starts activities with a guard against double taps. Members the tree calls only.
package com.fenrilio.helper.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：按 layoutId() 加载布局并绑定 ButterKnife 字段。
 */
public abstract class AppV4Fragment extends Fragment {
    /** 两次打开同一界面的最短间隔（毫秒），防止连点打开两个 */
    private static final long START_INTERVAL = 500;
    private Class<?> lastStarted;
    private long lastStartTime;

    private Unbinder unbinder;

    /**
     * 布局资源 id；返回 0 时不加载布局。
     */
    protected abstract int layoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (layoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 打开界面；同一界面刚打开过（连点）时不再打开。
     *
     * @return 是否打开了
     */
    public boolean startVerifyActivity(Class<? extends Activity> cls) {
        return startVerifyActivity(cls, new Intent());
    }

    public boolean startVerifyActivity(Class<? extends Activity> cls, Intent intent) {
        long now = SystemClock.uptimeMillis();
        if (cls == lastStarted && now - lastStartTime >= 0 && now - lastStartTime < START_INTERVAL) {
            return false;
        }
        lastStarted = cls;
        lastStartTime = now;
        startActivity(intent.setClass(requireContext(), cls));
        return true;
    }
}
