/*
 * Connects a GoodsInfoFragment to its views. The constructor looks up each required view in
 * source, stores it in the matching target field, and attaches click listeners; all three
 * listeners forward to target.onClick with the clicked view. The three clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners later. unbind may run
 * only once after construction; it clears every field the constructor set and then removes the
 * listeners.
 */
package com.lc.orientallove.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.orientallove.R;
import com.lc.orientallove.view.MyRecyclerview;
import com.lc.orientallove.view.SlideDetailsLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsInfoFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a non-null value marks the bindings as live.
     */
    private GoodsInfoFragment target;

    /**
     * Kept only so unbind can remove the listener; the three fields hold mLlGoodsDetail,
     * mLlGoodsConfig and goTop, in that order.
     */
    private View view2131297874;
    private View view2131297890;
    private View view2131297673;

    public GoodsInfoFragment_ViewBinding(final GoodsInfoFragment target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the quoted field if the id is
        // absent from source, so a layout without this view fails here, at bind time.
        target.titleBarHightView = Utils.findRequiredView(source, R.id.title_bar_view_2, "field 'titleBarHightView'");
        target.bg = Utils.findRequiredViewAsType(source, R.id.ll_rl_bg, "field 'bg'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_goods_detail, "field 'mLlGoodsDetail' and method 'onClick'");
        // castView checks that the found view is a LinearLayout and throws with the quoted
        // description otherwise; the uncast view is kept for the listener below.
        target.mLlGoodsDetail = Utils.castView(view, R.id.ll_goods_detail, "field 'mLlGoodsDetail'", LinearLayout.class);
        view2131297874 = view;
        // The debounced listener passes the clicked view p0 on to the fragment's shared onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_config, "field 'mLlGoodsConfig' and method 'onClick'");
        target.mLlGoodsConfig = Utils.castView(view, R.id.ll_goods_config, "field 'mLlGoodsConfig'", LinearLayout.class);
        view2131297890 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.wv_detail_go_top, "field 'goTop' and method 'onClick'");
        target.goTop = Utils.castView(view, R.id.wv_detail_go_top, "field 'goTop'", ImageView.class);
        view2131297673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mSlideScrollView = Utils.findRequiredViewAsType(source, R.id.slide_scroll_view, "field 'mSlideScrollView'", SlideDetailsLayout.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.good_details_rec, "field 'mRecyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout=Utils.findRequiredViewAsType(source,R.id.good_details_refreshLayout,"field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GoodsInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind hit the check above and
        // throw.
        this.target = null;

        target.titleBarHightView = null;
        target.bg = null;
        target.mLlGoodsDetail = null;
        target.mLlGoodsConfig = null;
        target.mFlContent = null;
        target.goTop = null;
        target.mSlideScrollView = null;
        target.mRecyclerview = null;
        target.smartRefreshLayout=null;


        // Removing the listeners stops the views from referencing the anonymous listeners, which
        // capture target.
        view2131297874.setOnClickListener(null);
        view2131297874 = null;
        view2131297890.setOnClickListener(null);
        view2131297890 = null;
        view2131297673.setOnClickListener(null);
        view2131297673 = null;
    }
}
