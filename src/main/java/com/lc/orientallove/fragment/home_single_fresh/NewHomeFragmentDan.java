/*
 * Fresh-food single-store home screen that works the same way as the clothing one with its own
 * layout. Clicks are routed by view id: go-top scrolls to row 0, search and scan start their
 * activities, and the cart posts MainItem(2) on the default EventBus. Unknown ids are ignored.
 */
package com.lc.orientallove.fragment.home_single_fresh;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.orientallove.R;
import com.lc.orientallove.activity.ScanQRCodeActivity;
import com.lc.orientallove.activity.SearchActivity;
import com.lc.orientallove.eventbus.MainItem;
import com.lc.orientallove.view.BezierAnim;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.AppV4Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 生鲜单店首页：标题栏（搜索、扫一扫、付款码）、列表、回到顶部和购物车入口。
 * 工程里只留下了它的视图绑定，列表内容没有对应的接口，这里只接好这些按钮。
 */
public class NewHomeFragmentDan extends AppV4Fragment {

    SmartRefreshLayout smartRefreshLayout;
    /**
     * onClick dereferences this directly for the go-top button, so it must be assigned before that
     * click.
     */
    RecyclerView recyclerview;
    LinearLayout bg, searchBG, search;
    View view;
    ImageView gotop, addcarImage;
    RelativeLayout sys, fkm, addcar;
    TextView addcarNumber;
    BezierAnim bz;

    @Override
    protected int layoutId() {
        return R.layout.fragment_new_home_dan;
    }

    /**
     * The activity-starting branches build their Intent from getActivity, so they rely on the
     * fragment still being attached.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_recycler_gotop:
                recyclerview.scrollToPosition(0);
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.home_title_sys:
                startActivity(new Intent(getActivity(), ScanQRCodeActivity.class));
                break;
            case R.id.home_addcar:
                // 购物车在商城的第 3 个标签
                EventBus.getDefault().post(new MainItem(2));
                break;
            default:
                break;
        }
    }
}
