/*
 * Fragments are looked up by a tag equal to their class name, so one the FragmentManager already
 * holds, such as one restored after recreation, is reused instead of created again. Each show
 * builds one transaction that adds or shows the chosen fragment and hides the other registered
 * fragments that exist.
 */
package com.lc.orientallove.view.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个容器里的几个 Fragment 切换：addFragment 登记，show 显示其中一个（第一次显示时才创建），其余隐藏。
 * 没登记的类不显示。
 */
public class EV4FragmentManager {

    private final int containerId;
    private final FragmentManager fragmentManager;
    private final List<Class<? extends Fragment>> classes = new ArrayList<>();

    public EV4FragmentManager(int containerId, FragmentActivity activity) {
        this.containerId = containerId;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    @SafeVarargs
    public final void addFragment(Class<? extends Fragment>... fragments) {
        for (Class<? extends Fragment> cls : fragments) {
            // Registration order is kept and a class given twice is stored once.
            if (!classes.contains(cls)) classes.add(cls);
        }
    }

    public void show(Class<? extends Fragment> cls) {
        if (!classes.contains(cls)) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Class<? extends Fragment> other : classes) {
            Fragment fragment = fragmentManager.findFragmentByTag(other.getName());
            if (other == cls) {
                if (fragment == null) {
                    try {
                        // Created through the public no-argument constructor; a failure becomes an
                        // IllegalStateException with the cause attached.
                        transaction.add(containerId, cls.newInstance(), cls.getName());
                    } catch (Exception e) {
                        throw new IllegalStateException("无法创建 " + cls.getName(), e);
                    }
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                // A registered fragment not yet shown has no instance, so there is nothing to
                // hide.
                transaction.hide(fragment);
            }
        }
        // Allows the commit after the activity state is saved, at the cost that the change may be
        // lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
