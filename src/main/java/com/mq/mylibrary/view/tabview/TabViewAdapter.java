/*
 * Switches tab fragments inside a container view: it hides the fragment currently shown and shows
 * or creates the one for the chosen position, all in one transaction.
 */
package com.mq.mylibrary.view.tabview;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mq.mylibrary.view.tabbar.TabBottomInfo;

import java.util.List;

public class TabViewAdapter {
    private FragmentManager fragmentManager;
    private List<TabBottomInfo> infoList;
    private Fragment currentFragment;

    public TabViewAdapter(FragmentManager fragmentManager, List<TabBottomInfo> infoList) {
        this.fragmentManager = fragmentManager;
        this.infoList = infoList;
    }


    /**
     * 初始化item
     * 根据tag获取已有的Fragment，防止了Fragment重复创建
     *
     * @param view     fragmentTabView
     * @param position 当前位置
     */
    public void instantiateItem(View view, int position) {
        // The hide, the show or add, and the commit all go into one transaction, so both changes
        // take effect together.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment currentFragment = this.currentFragment;
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }
        // The tag joins the container id and the position; for example, id 7 and position 2 give
        // "7:2". This lets a fragment restored by the FragmentManager be found again instead of
        // being created twice.
        String tag = view.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            ft.show(fragment);
        } else {
            fragment = getItem(position);
            if (fragment != null && !fragment.isAdded()) {
                // Adds the fragment into the view whose id is taken from the container, so that
                // view needs an id.
                ft.add(view.getId(), fragment, tag);
            }
        }
        // Stored even when getItem returned null, so after a failed creation getCurrentFragment
        // returns null and nothing is hidden on the next switch.
        this.currentFragment = fragment;
        // commitAllowingStateLoss lets a switch happen after the host's state is saved, at the
        // cost of that change not being kept in the saved state.
        ft.commitAllowingStateLoss();
    }

    /**
     * 当前显示的fragment
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void setCurrentFragment(Fragment currentFragment) {
        this.currentFragment = currentFragment;
    }


    /**
     * 数据项的个数
     */
    public int getItemCount() {
        return infoList != null ? infoList.size() : 0;
    }

    /**
     * Creates the fragment by reflection from the fragment field of the TabBottomInfo entry. Any
     * failure, including a bad index, is printed and turned into null.
     */
    private Fragment getItem(int position) {
        Fragment fragment = null;
        try {
            fragment = infoList.get(position).fragment.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }
}
