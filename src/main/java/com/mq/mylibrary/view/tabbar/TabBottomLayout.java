/*
 * Bottom tab bar laid over a content view. initTabList builds a container pinned to the bottom, a
 * thin top line and one TabBottom per list entry, each given an equal share of the screen width.
 * Clicks go through OnTabSelectListener, which can veto a switch. Selection is kept both in
 * currentSelect and in the isSelect flags of the shared list. Calls must come in the order
 * setOnTabSelectListener, initTabList, then defaultSelect. The first child gets bottom padding
 * equal to the bar height.
 */
package com.mq.mylibrary.view.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mq.mylibrary.view.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class TabBottomLayout extends FrameLayout {
    private final List<TabBottom> tabBottoms = new ArrayList<>();
    /**
     * Sets both the container height and the content padding. The tabs themselves are 49.5dp tall.
     */
    private final int tabBottomHeight = 50;//单位是dp,TaBottom高度
    private final String topLineColor = "#dfe0e1";//TabBottom上面线条颜色
    private final float topLineHeight = 0.5f;//TabBottom上面线条高度,单位是dp
    private OnTabSelectListener onTabSelectListener;
    private FrameLayout fl_tab_container;
    /**
     * Index of the selected tab, kept in step with isSelect in mList. It is 0 until defaultSelect
     * runs.
     */
    private int currentSelect = 0;
    private List<TabBottomInfo> mList;

    public TabBottomLayout(Context context) {
        this(context, null);
    }

    public TabBottomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.parseColor("#ffffff"));
    }

    /**
     * 给外界提供一个选中事件监听
     */
    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }


    public void setContainerColor(int res){
        if (fl_tab_container!=null){
            // res is a color resource id. Calls before initTabList have no effect, because the
            // container does not exist yet.
            fl_tab_container.setBackgroundColor(getResources().getColor(res));
        }
    }

    public void setContainerAlpha(float res){
        if (fl_tab_container!=null){
            fl_tab_container.setAlpha(res);
        }
    }

    /**
     * 初始化按钮
     * @param mlist list集合
     */
    public void initTabList(List<TabBottomInfo> mlist) {
        // An empty list returns before anything is built or stored.
        if (mlist.isEmpty()) return;
        this.mList = mlist;
        // 创建Container容器
        fl_tab_container = new FrameLayout(getContext());
        LayoutParams tabParams = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(tabBottomHeight));
        tabParams.gravity = Gravity.BOTTOM;
        // fixContentPadding pads child 0, so the content view must come before this appended
        // container.
        addView(fl_tab_container, tabParams);
        // 添加底部线条
        addTobLine();

        // The width comes from the screen, not from this view. For example, a 1080px screen with 7
        // tabs gives 154px each at left margins 0, 154 … 924, leaving 2px unused on the right.
        int singleWidth = DisplayUtil.getScreenWidthPx() / mlist.size();
        for (int i = 0; i < mlist.size(); i++) {
            // A final copy of i, so each click listener keeps its own tab index.
            final int index = i;
            TabBottom tBottom = new TabBottom(getContext());
            LayoutParams params = new FrameLayout.LayoutParams(singleWidth, DisplayUtil.dp2px(49.5f));
            params.leftMargin = i * singleWidth;
            fl_tab_container.addView(tBottom, params);
            tBottom.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, clicks do nothing. Clicking the current tab is ignored,
                    // and a false return from the listener keeps the old tab selected.
                    if (onTabSelectListener != null) {
                        if (currentSelect != index) {
                            if (onTabSelectListener.onTabSelect(index))
                                selectTab(index);
                        }
                    }
                }
            });
            // The tab draws itself from the list's initial isSelect flags.
            tBottom.setTabBottomInfo(mlist.get(i));
            tabBottoms.add(tBottom);
        }
        //修复内容区域的底部padding
        fixContentPadding();
    }

    /**
     * 声明点击方法
     */
    private void selectTab(int index) {
        //原先的状态设为未选中状态
        mList.get(currentSelect).isSelect = false;
        // The old tab is cleared before the new one is set. The click handler already keeps index
        // from equaling currentSelect.
        tabBottoms.get(currentSelect).setTabBottomInfo(mList.get(currentSelect));
        //最新的状态改为选中
        mList.get(index).isSelect = true;
        tabBottoms.get(index).setTabBottomInfo(mList.get(index));
        currentSelect = index;
    }

    /**
     * 设置选中第几个
     * @param defaultPosition 默认的position
     */
    public void defaultSelect(int defaultPosition) {
        // Needs initTabList first and a valid position. The listener is told about the default
        // tab, but its return value is ignored here, unlike for clicks.
        if (onTabSelectListener == null)
            throw new IllegalStateException("Please call setOnTabSelectListener first!");
        currentSelect = defaultPosition;
        mList.get(defaultPosition).isSelect = true;
        tabBottoms.get(defaultPosition).setTabBottomInfo(mList.get(defaultPosition));
        onTabSelectListener.onTabSelect(defaultPosition);
    }

    /**
     * 重置指定TabBottom的高度
     * @param index         指定TabBottom
     * @param tabBottomHeight TabBottom高度,单位是px
     */
    public void resetTabHeight(int index, int tabBottomHeight) {
        // tabBottoms is final and never null. index must be below the tab count.
        if (tabBottoms!=null) {
            tabBottoms.get(index).resetHeight(tabBottomHeight);
            //重置TabBottom的高度后需要重新修复内容区域的底部padding,以保证整个TabBottomLayout高度不变
            fixContentPadding();
        }
    }

    /**
     * 设置内容区域的底部padding
     */
    private void fixContentPadding() {
        View childAt = getChildAt(0);
        if (childAt instanceof ViewGroup) {
            // The padding is always the fixed 50dp, whatever resetTabHeight set.
            // setClipToPadding(false) lets content draw into the padded area under the bar. A
            // child 0 that is not a ViewGroup is left unpadded.
            childAt.setPadding(0, 0, 0, DisplayUtil.dp2px(tabBottomHeight));
            ((ViewGroup) childAt).setClipToPadding(false);
        }
    }

    /**
     * 添加底部线条
     */
    private void addTobLine() {
        View view = new View(getContext());
        view.setBackgroundColor(Color.parseColor(topLineColor));
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(topLineHeight));
        lineParams.gravity = Gravity.BOTTOM;
        // Sets the line's bottom margin to 49.5dp, the height given to each tab.
        lineParams.bottomMargin = DisplayUtil.dp2px(49.5f);
        addView(view, lineParams);
    }
}
