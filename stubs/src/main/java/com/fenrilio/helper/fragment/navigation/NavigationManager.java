// Stand-in for com.fenrilio.helper.fragment.navigation.NavigationManager of the maker's helper library (no registry
// serves it): switches between fragments in one container, adding them all once (hidden) and showing one at a time,
// so each keeps its state and gets onHiddenChanged when switched. Members the tree calls only.
package com.fenrilio.helper.fragment.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment 切换管理：同一容器内显示一个、隐藏其余。
 */
public class NavigationManager {
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<Class<? extends Fragment>> classes = new ArrayList<>();

    NavigationManager(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /**
     * 把这些 Fragment 加入容器（先隐藏）；界面重建时沿用已有的。
     */
    @SafeVarargs
    public final void addFragment(Class<? extends Fragment>... fragments) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Class<? extends Fragment> cls : fragments) {
            classes.add(cls);
            if (fragmentManager.findFragmentByTag(cls.getName()) == null) {
                Fragment fragment = fragmentManager.getFragmentFactory()
                        .instantiate(cls.getClassLoader(), cls.getName());
                transaction.add(containerId, fragment, cls.getName()).hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /**
     * 显示该 Fragment，隐藏其余；没加入过的先加入。
     */
    public void show(Class<? extends Fragment> cls) {
        if (fragmentManager.findFragmentByTag(cls.getName()) == null) {
            addFragment(cls);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Class<? extends Fragment> other : classes) {
            Fragment fragment = fragmentManager.findFragmentByTag(other.getName());
            if (fragment == null) {
                continue;
            }
            if (other == cls) {
                transaction.show(fragment);
            } else if (!fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
