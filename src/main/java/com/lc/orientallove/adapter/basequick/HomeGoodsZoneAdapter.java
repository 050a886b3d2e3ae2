/*
 * Binds theme entries to home activity-zone rows, each showing a title, a current price and an
 * original price, plus an image loaded from the entry's file.
 */
package com.lc.orientallove.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.recycler.item.ThemeBean;
import com.lc.orientallove.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class HomeGoodsZoneAdapter extends BaseQuickAdapter<ThemeBean, BaseViewHolder> {

    public HomeGoodsZoneAdapter(List<ThemeBean> data) {
        super(R.layout.item_home_activity_zone_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeBean item) {
        helper.setText(R.id.tv_title,item.title);
        // Both prices receive the same ¥ prefix and the same MoneyUtils.setSalemoney call with
        // 0.8f, so they are formatted alike.
        helper.setText(R.id.tv_price,MoneyUtils.setSalemoney("¥"+item.shop_price,0.8f));
        helper.setText(R.id.tv_origin_price,MoneyUtils.setSalemoney("¥"+item.market_price,0.8f));
        // MoneyUtils.setLine receives the original-price view after its text has been set.
        MoneyUtils.setLine(helper.getView(R.id.tv_origin_price));

        GlideLoader.getInstance().load(mContext,item.file,helper.getView(R.id.iv));

    }
}
