/*
 * Binds product goods to rows: the image at item.file is loaded through GlideLoader into the row
 * image, and the name and shop price are set as text, the price formatted by
 * MoneyUtils.getYMoney2.
 */
package com.lc.orientallove.adapter.basequick;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.entity.ProductGoodsItem;
import com.lc.orientallove.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class ProductGoodsListAdapter extends BaseQuickAdapter<ProductGoodsItem, BaseViewHolder> {

    public ProductGoodsListAdapter(List<ProductGoodsItem> data) {
        super(R.layout.item_product_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductGoodsItem item) {
        ImageView iconView = helper.getView(R.id.item_product_img);
        GlideLoader.getInstance().load(mContext, item.file, iconView);
        helper.setText(R.id.item_product_title_tv, item.goods_name);
        helper.setText(R.id.item_product_price_tv, MoneyUtils.getYMoney2(item.shop_price));
    }

}
