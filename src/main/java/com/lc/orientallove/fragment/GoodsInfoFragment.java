/*
 * Shows two detail tabs above a child GoodsInfoWebFragment. showWeb marks the matching tab as
 * selected, copies the URL stored under the chosen argument key into the child's "str" argument,
 * and replaces whatever is in fl_content. onViewCreated opens the detail URL first. onClick
 * switches between the two tabs or scrolls the slide layout back to the top.
 */
package com.lc.orientallove.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lc.orientallove.R;
import com.lc.orientallove.view.MyRecyclerview;
import com.lc.orientallove.view.SlideDetailsLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.AppV4Fragment;

/**
 * 商品详情的“商品”页：上面是商品信息，下面是图文详情 / 规格参数（GoodsInfoWebFragment 载入参数 "str" 给的网址）。
 * 参数："detail_url" 图文详情网址，"config_url" 规格参数网址。
 */
public class GoodsInfoFragment extends AppV4Fragment {

    View titleBarHightView;
    RelativeLayout bg;
    LinearLayout mLlGoodsDetail, mLlGoodsConfig;
    FrameLayout mFlContent;
    ImageView goTop;
    SlideDetailsLayout mSlideScrollView;
    SmartRefreshLayout smartRefreshLayout;
    MyRecyclerview mRecyclerview;

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showWeb("detail_url");
    }

    /** 图文详情 / 规格参数：下方换成对应网址的网页 */
    private void showWeb(String key) {
        mLlGoodsDetail.setSelected("detail_url".equals(key));
        mLlGoodsConfig.setSelected("config_url".equals(key));
        Bundle bundle = new Bundle();
        // Missing arguments, or a missing key, give the child a null "str".
        bundle.putString("str", getArguments() == null ? null : getArguments().getString(key));
        GoodsInfoWebFragment fragment = new GoodsInfoWebFragment();
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the switch run even after the state has been saved, but the
        // change is lost if that saved state is restored.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    /**
     * Clicks on any other view id fall through the switch and do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_goods_detail:
                showWeb("detail_url");
                break;
            case R.id.ll_goods_config:
                showWeb("config_url");
                break;
            case R.id.wv_detail_go_top:
                mSlideScrollView.scrollTo(0, 0);
                break;
        }
    }
}
