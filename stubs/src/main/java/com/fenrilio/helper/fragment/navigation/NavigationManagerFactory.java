// Stand-in for com.fenrilio.helper.fragment.navigation.NavigationManagerFactory of the maker's helper library (no
// registry serves it): makes the NavigationManager of an activity's container. Members the tree calls only.
package com.fenrilio.helper.fragment.navigation;

import androidx.fragment.app.FragmentActivity;

/**
 * 创建 Fragment 切换管理器。
 */
public class NavigationManagerFactory {

    /**
     * 用 androidx（v4）的 FragmentManager 管理 containerId 容器。
     */
    public static NavigationManager createV4(FragmentActivity activity, int containerId) {
        return new NavigationManager(activity.getSupportFragmentManager(), containerId);
    }
}
