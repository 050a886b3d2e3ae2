/*
 * Hosts the four-tab chat home screen: group chat, contacts, moments and "me". Each tab is
 * described by a TabBottomInfo with its label, two icons, two colours and a fragment class, and
 * the same list feeds both the bottom bar and the TabViewAdapter that builds the pages. Choosing a
 * tab switches the page at that index and records it in currentIndex, which also sets which tab
 * starts selected.
 */
package com.lc.orientallove.chat.ui.activity;

import android.os.Bundle;

import com.lc.orientallove.R;
import com.lc.orientallove.activity.BaseActivity;
import com.lc.orientallove.chat.ui.fragment.ChatCircleFragment;
import com.lc.orientallove.chat.ui.fragment.ChatContactFragment;
import com.lc.orientallove.chat.ui.fragment.ChatMineFragment;
import com.lc.orientallove.chat.ui.fragment.GroupFragment;
import com.mq.mylibrary.view.tabbar.OnTabSelectListener;
import com.mq.mylibrary.view.tabbar.TabBottomInfo;
import com.mq.mylibrary.view.tabbar.TabBottomLayout;
import com.mq.mylibrary.view.tabview.FragmentTabView;
import com.mq.mylibrary.view.tabview.TabViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatMainActivity extends BaseActivity {

    private FragmentTabView fragmentTabView;
    private TabViewAdapter adapter;
    /**
     * Index of the selected tab, 0 (group chat) at start, updated by the tab listener.
     */
    private int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_main);
        initView();
    }

    /**
     * Tab order matters: the list positions set both the bar positions and the page indices, so
     * index 0 to 3 means group chat, contacts, moments and me.
     */
    private void initView() {
        TabBottomLayout tabBottomLayout = findViewById(R.id.tab_bottom_layout);
        List<TabBottomInfo> tabBottomInfoList = new ArrayList<>();
        TabBottomInfo tabBottomInfo1 = new TabBottomInfo("群聊",
                R.drawable.tb_ql_1, R.drawable.tb_ql_2,
                getResources().getColor(R.color.chat_main_color),
                getResources().getColor(android.R.color.darker_gray),false);
        // The fragment is given as a class, so the adapter creates the page itself.
        tabBottomInfo1.fragment = GroupFragment.class;
        TabBottomInfo tabBottomInfo2 = new TabBottomInfo("通讯录",
                R.drawable.ql_txl, R.drawable.ql_txl_2,
                getResources().getColor(R.color.chat_main_color),
                getResources().getColor(android.R.color.darker_gray),false);
        tabBottomInfo2.fragment = ChatContactFragment.class;
        TabBottomInfo tabBottomInfo3 = new TabBottomInfo("朋友圈",R.drawable.ql_pyq_1, R.drawable.tb_pyq_2,
                getResources().getColor(R.color.chat_main_color),
                getResources().getColor(android.R.color.darker_gray),false);
        tabBottomInfo3.fragment = ChatCircleFragment.class;
        TabBottomInfo tabBottomInfo4 = new TabBottomInfo("我",R.drawable.tb_wd_1, R.drawable.tb_wd_2,
                getResources().getColor(R.color.chat_main_color),
                getResources().getColor(android.R.color.darker_gray),false);
        tabBottomInfo4.fragment = ChatMineFragment.class;
        tabBottomInfoList.add(tabBottomInfo1);
        tabBottomInfoList.add(tabBottomInfo2);
        tabBottomInfoList.add(tabBottomInfo3);
        tabBottomInfoList.add(tabBottomInfo4);
        tabBottomLayout.initTabList(tabBottomInfoList);
        fragmentTabView = findViewById(R.id.fragment_tab_view);
        adapter = new TabViewAdapter(getSupportFragmentManager(), tabBottomInfoList);
        fragmentTabView.setAdapter(adapter);
        // Ties the bar to the pages: selecting index i shows page i and saves i in currentIndex.
        tabBottomLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public boolean onTabSelect(int index) {
                fragmentTabView.setCurrentItem(index);
                currentIndex = index;
                return true;
            }
        });
        // Marks the tab at currentIndex as selected once the bar, pages and listener are all set
        // up.
        tabBottomLayout.defaultSelect(currentIndex);
    }
}
