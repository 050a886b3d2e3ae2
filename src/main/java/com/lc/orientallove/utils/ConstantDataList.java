package com.lc.orientallove.utils;

import com.lc.orientallove.R;

/**
 * 固定的图标列表，与 res/values/arrays.xml 中同名的文字数组按下标一一对应。
 */
public class ConstantDataList {

    /** 首页金刚区图标，对应 R.array.king_titles */
    public static int[] kingIconIds = {
            R.drawable.ic_king_0, R.drawable.ic_king_1, R.drawable.ic_king_2, R.drawable.ic_king_3,
            R.drawable.ic_king_4, R.drawable.ic_king_5, R.drawable.ic_king_6, R.drawable.ic_king_7,
            R.drawable.ic_king_8, R.drawable.ic_king_9
    };

    /** 商城底部标签未选中的图标，对应 R.array.shop_tab */
    public static int[] mShopTabIconNormalIds = {
            R.drawable.ic_shop_tab1_normal, R.drawable.ic_shop_tab2_normal,
            R.drawable.ic_shop_tab3_normal, R.drawable.ic_shop_tab4_normal
    };

    /** 商城底部标签选中的图标，对应 R.array.shop_tab */
    public static int[] mShopTabIconSelectIds = {
            R.drawable.ic_shop_tab1_selected, R.drawable.ic_shop_tab2_selected,
            R.drawable.ic_shop_tab3_selected, R.drawable.ic_shop_tab4_selected
    };
}
