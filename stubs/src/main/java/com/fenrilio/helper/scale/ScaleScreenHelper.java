// Stand-in for the screen-scaling helper of the maker's helper library com.fenrilio.helper (returned by
// ScaleScreenHelperFactory.getInstance()): turns sizes of the 720-pixel-wide design into pixels of this screen.
// Members the tree calls only.
package com.fenrilio.helper.scale;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 屏幕适配：设计稿上的像素按屏幕宽度等比换算。
 */
public class ScaleScreenHelper {
    final int designWidth;
    final float scale;
    final int screenWidth;
    /** 设计稿像素 → 屏幕像素 */
    private final float factor;
    /** 布局（按 dp 写，设计稿为 2 倍图，即 designWidth / 2 dp 宽）→ 本屏幕 */
    private final float layoutFactor;

    ScaleScreenHelper(int designWidth, float scale) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        this.designWidth = designWidth;
        this.scale = scale;
        this.screenWidth = metrics.widthPixels;
        this.factor = screenWidth * scale / designWidth;
        this.layoutFactor = screenWidth / metrics.density * scale / (designWidth / 2F);
    }

    /**
     * 设计稿上的宽高（像素）在本屏幕上的像素数。
     */
    public int getWidthHeight(int designPx) {
        return Math.round(designPx * factor);
    }

    /**
     * 设计稿上的字号（像素）在本屏幕上的像素数。
     */
    public float getSize(int designPx) {
        return designPx * factor;
    }

    /**
     * 设置内边距（已换算好的像素）。
     */
    public void loadViewPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    /**
     * 把整个布局（含子 View）的宽高、边距、字号按屏幕宽度等比缩放，返回同一个 View。
     */
    public <T extends View> T loadViewGroup(T view) {
        if (layoutFactor != 1F) {
            scaleView(view);
        }
        return view;
    }

    private void scaleView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = scaled(params.width);
            }
            if (params.height > 0) {
                params.height = scaled(params.height);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins(scaled(margins.leftMargin), scaled(margins.topMargin),
                        scaled(margins.rightMargin), scaled(margins.bottomMargin));
            }
            view.setLayoutParams(params);
        }
        view.setPadding(scaled(view.getPaddingLeft()), scaled(view.getPaddingTop()),
                scaled(view.getPaddingRight()), scaled(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * layoutFactor);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scaleView(group.getChildAt(i));
            }
        }
    }

    private int scaled(int px) {
        return Math.round(px * layoutFactor);
    }
}
