/*
 * Binds goods items to horizontal home rows of item_cdzg_goods_layout, showing each item's title,
 * shop price and thumbnail image.
 */
package com.lc.orientallove.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.entity.GoodItem;
import com.lc.orientallove.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class HomeGoodsHorizontalAdapter extends BaseQuickAdapter<GoodItem, BaseViewHolder> {
    public HomeGoodsHorizontalAdapter(List<GoodItem> data) {
        super(R.layout.item_cdzg_goods_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodItem o) {
        helper.setText(R.id.tv_name,o.title);
        // The price string is ¥ followed by shop_price, and it is passed with 0.8f to
        // MoneyUtils.setSalemoney, which produces the displayed text.
        helper.setText(R.id.tv_price,MoneyUtils.setSalemoney("¥"+o.shop_price,0.8f));
        GlideLoader.getInstance().load(mContext,o.thumb_img,  helper.getView(R.id.iv));

    }
}
