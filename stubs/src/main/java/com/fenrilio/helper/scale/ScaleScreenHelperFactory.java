// Stand-in for com.fenrilio.helper.scale.ScaleScreenHelperFactory of the maker's helper library (no registry serves
// it): hands out the one ScaleScreenHelper, set up by AppApplication from @AppInit(width, scale). Members the tree
// calls only.
package com.fenrilio.helper.scale;

import android.content.res.Resources;

/**
 * 屏幕适配工具的工厂。
 */
public class ScaleScreenHelperFactory {
    private static int designWidth = 720;
    private static float scale = 1.0F;
    private static ScaleScreenHelper helper;

    /**
     * 设置设计稿宽度（像素）和缩放系数（AppApplication 启动时按 @AppInit 调用）。
     */
    public static void create(int width, float scaleFactor) {
        designWidth = width;
        scale = scaleFactor;
        helper = null;
    }

    /**
     * 屏幕宽度变了（如旋转）就按新宽度重新换算。
     */
    public static ScaleScreenHelper getInstance() {
        if (helper == null || helper.screenWidth != Resources.getSystem().getDisplayMetrics().widthPixels) {
            helper = new ScaleScreenHelper(designWidth, scale);
        }
        return helper;
    }
}
