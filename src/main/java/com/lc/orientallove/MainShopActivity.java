/*
 * Shows a four-page shop screen: a CommonTabLayout built from the shop_tab titles and two icon
 * arrays sits above main_frame_layout, where an EV4FragmentManager swaps the home, category, car
 * and mine fragments. Tab taps and MainItem events posted on the default EventBus both end in
 * showFragmentByPosition, which maps index 0 to 3 onto a fragment, and events also move the tab
 * highlight.
 */
package com.lc.orientallove;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lc.orientallove.activity.CheckPermissionsActivity;
import com.lc.orientallove.entity.tab.TabEntity;
import com.lc.orientallove.eventbus.MainItem;
import com.lc.orientallove.fragment.CarFragment;
import com.lc.orientallove.fragment.ClassfyFragment;
import com.lc.orientallove.fragment.HomeFragment;
import com.lc.orientallove.fragment.MineFragment;
import com.lc.orientallove.utils.ConstantDataList;
import com.lc.orientallove.view.helper.EV4FragmentManager;
import com.lc.orientallove.view.helper.HelperNavigation;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainShopActivity extends CheckPermissionsActivity implements HelperNavigation.ItemClicked {

    /**
     * Index of the tab highlighted at start; only setCurrentTab in initView reads it, and later
     * taps do not update it.
     */
    private int currentTab = 0;
    @BindView(R.id.main_commonTabLayout)
    CommonTabLayout tabLayout;

    public EV4FragmentManager navigationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_shop_layout);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        // Subscribing here lets onEvent receive MainItem posts; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);

        String[] stringArray = context.getResources().getStringArray(R.array.shop_tab);
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

        // Entry i pairs title i with selected and normal icon i, so both icon arrays need at least
        // as many entries as shop_tab has titles.
        for (int i = 0; i < stringArray.length; i++) {
            mTabEntities.add(new TabEntity(stringArray[i], ConstantDataList.mShopTabIconSelectIds[i], ConstantDataList.mShopTabIconNormalIds[i]));
        }

        tabLayout.setTabData(mTabEntities);
        tabLayout.setCurrentTab(currentTab);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                itemClicked(position);
            }

            // Tapping the tab already shown does nothing.
            @Override
            public void onTabReselect(int position) {
            }
        });
        // All four fragments are added up front; showing HomeFragment here matches the initial tab
        // index 0.
        navigationManager = new EV4FragmentManager(R.id.main_frame_layout, this);
        navigationManager.addFragment(HomeFragment.class, ClassfyFragment.class, CarFragment.class, MineFragment.class);
        navigationManager.show(HomeFragment.class);
    }

    @Override
    public void itemClicked(int position) {
        showFragmentByPosition(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainItem event) {
        tabLayout.setCurrentTab(event.position);
        showFragmentByPosition(event.position);
    }

    /**
     * Positions outside 0 to 3 match no case and leave the current fragment in place.
     */
    private void showFragmentByPosition(int position) {
        switch (position) {
            case 0:
                navigationManager.show(HomeFragment.class);
                break;
            case 1:
                navigationManager.show(ClassfyFragment.class);
                break;
            case 2:
                navigationManager.show(CarFragment.class);
                break;
            case 3:
                navigationManager.show(MineFragment.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
