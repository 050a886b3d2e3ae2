/*
 * Base for the app's pages. It keeps the page in context and adds a title bar lazily, by wrapping
 * the existing content root the first time a title method runs. setContentView resets that state,
 * so title calls must come after the layout is set. It also sets up a vlayout list whose
 * DelegateAdapter takes section adapters, starts pages with extras, and posts UserInfo events with
 * the saved token. Taps on the bar's back, right text and right image go to methods that
 * subclasses can override.
 */
package com.lc.orientallove.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import com.fenrilio.helper.app.AppApplication;
import com.lc.orientallove.BasePreferences;
import com.lc.orientallove.R;
import com.lc.orientallove.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 所有页面的基类：标题栏（返回、标题、右侧文字/图片）、列表（initRecyclerview / setList / addList）和带参跳转。
 * 标题栏在第一次调用 setTitleName 等方法时才加到页面顶部，不调用的页面（如首页）没有标题栏。
 */
public class BaseActivity extends AppCompatActivity {

    /** 当前页面，子类用它启动页面、取资源。 */
    public Context context;

    /** initRecyclerview 建立的总适配器，setList / addList 往里放分段适配器。 */
    public DelegateAdapter adapter;

    /**
     * titleLayout also acts as the flag that the bar is in place; the other bar views are null
     * until ensureTitleBar runs.
     */
    private View titleLayout;
    private TextView titleBack, titleName, titleRightName;
    private ImageView titleRightImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before a subclass's onCreate body runs, since subclasses call super first and then
        // use context.
        context = this;
    }

    /**
     * 标题栏：第一次用到时把页面原来的根布局和标题栏一起放进一个竖直的 LinearLayout。
     * 根布局对象不变，ButterKnife 和 DataBinding 已绑定的控件照常可用。
     */
    private void ensureTitleBar() {
        // Runs once per layout; setContentView clears titleLayout so that a new layout gets a
        // fresh bar.
        if (titleLayout != null) return;
        ViewGroup content = findViewById(android.R.id.content);
        LinearLayout wrapper = new LinearLayout(this);
        wrapper.setOrientation(LinearLayout.VERTICAL);
        // The wrapper is passed as parent only so the bar gets LinearLayout params; addView
        // attaches it on the next line.
        titleLayout = LayoutInflater.from(this).inflate(R.layout.base_title_bar_layout, wrapper, false);
        wrapper.addView(titleLayout);
        // With no content yet, the wrapper holds only the bar.
        if (content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            content.removeView(root);
            // Height 0 with weight 1 makes the old root fill all the space the bar leaves.
            wrapper.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        content.addView(wrapper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleBack = titleLayout.findViewById(R.id.base_title_back);
        titleName = titleLayout.findViewById(R.id.base_title_name);
        titleRightName = titleLayout.findViewById(R.id.base_title_right_name);
        titleRightImage = titleLayout.findViewById(R.id.base_title_right_image);
        // The lambdas call the overridable methods, so a subclass's override handles the taps.
        titleBack.setOnClickListener(v -> onBack(v));
        titleRightName.setOnClickListener(v -> onRightClick(v));
        titleRightImage.setOnClickListener(v -> onRightItemClick(v));
    }

    @Override
    public void setContentView(int layoutResID) {
        // 换布局时标题栏跟着旧布局一起被移除，下次用到时重新加。
        titleLayout = null;
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        titleLayout = null;
        super.setContentView(view);
    }

    public void setTitleName(String title) {
        ensureTitleBar();
        titleName.setText(title);
    }

    public void setRightName(String name) {
        ensureTitleBar();
        titleRightName.setText(name);
        titleRightName.setVisibility(View.VISIBLE);
        titleRightImage.setVisibility(View.GONE);
    }

    /** 右侧文字改为白色（深色标题栏用）。 */
    public void setRightNameWhite() {
        ensureTitleBar();
        titleRightName.setTextColor(Color.WHITE);
    }

    public void setRightImage(int resId) {
        ensureTitleBar();
        titleRightImage.setImageResource(resId);
        titleRightImage.setVisibility(View.VISIBLE);
        titleRightName.setVisibility(View.GONE);
    }

    /**
     * 标题栏背景色；white 为 true 时返回和标题文字用白色。
     */
    public void setTitleLayoutColor(int colorRes, boolean white) {
        ensureTitleBar();
        titleLayout.setBackgroundColor(getResources().getColor(colorRes));
        // 0xFF333333 is an opaque dark grey, used when white is false.
        int textColor = white ? Color.WHITE : 0xFF333333;
        titleBack.setTextColor(textColor);
        titleName.setTextColor(textColor);
    }

    /** 标题栏返回：关闭页面。 */
    public void onBack(View view) {
        finish();
    }

    /** 右侧文字的点击，子类按需覆盖。 */
    public void onRightClick(View view) {
    }

    /** 右侧图片的点击，子类按需覆盖。 */
    public void onRightItemClick(View view) {
    }

    /** 搜索框清空按钮的点击，搜索页覆盖。 */
    public void onSearchDelete(View view) {
    }

    /** 打开页面。 */
    public void startVerifyActivity(Class<?> cls) {
        // A fresh Intent carries no extras.
        startVerifyActivity(cls, new Intent());
    }

    /** 带参数打开页面，intent 里放好参数即可。 */
    public void startVerifyActivity(Class<?> cls, Intent intent) {
        // setClass overwrites any target already set on the intent and keeps its extras.
        intent.setClass(this, cls);
        startActivity(intent);
    }

    /**
     * 通知各页面刷新用户信息：发一个 UserInfo 事件，state 为传入的值，token 为当前保存的 token
     * （“我的”在 1、2 时带 token 重新加载，首页在 2、4 时重新加载）。
     */
    public void setBroad(int state) {
        UserInfo userInfo = new UserInfo();
        userInfo.state = state;
        // The token is read from preferences when the event is posted, so listeners get the value
        // saved at that moment.
        userInfo.token = new BasePreferences(AppApplication.INSTANCE).getToken();
        EventBus.getDefault().post(userInfo);
    }

    /** 关联用户 ID 的时机（资料页打开时调用）；基类不做事，需要的页面覆盖。 */
    public void onRelationID() {
    }

    /**
     * 列表初始化（vlayout），必须先于 setList / addList / notifyDate 调用。
     */
    public void initRecyclerview(RecyclerView recyclerView) {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Caches up to 10 views of view type 0 in the pool.
        viewPool.setMaxRecycledViews(0, 10);
        // The adapter starts with no sections; setList or addList add them.
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /** 用这一个分段替换列表里的所有分段。 */
    public void setList(DelegateAdapter.Adapter adapte) {
        // clear removes every section first, so repeated calls leave exactly one section.
        adapter.clear();
        adapter.addAdapter(adapte);
        adapter.notifyDataSetChanged();
    }

    /** 在列表末尾加一个分段。 */
    public void addList(DelegateAdapter.Adapter adapte) {
        // Sections already present stay in place; the new one goes after them and the whole list
        // is redrawn.
        adapter.addAdapter(adapte);
        adapter.notifyDataSetChanged();
    }

    /**
     * Redraws every section at once instead of a single range.
     */
    public void notifyDate() {
        adapter.notifyDataSetChanged();
    }
}
