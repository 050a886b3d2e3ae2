/*
 * Fills each purchase-record row with the item's image, creation time, nickname and subtotal,
 * which is formatted by MoneyUtils.getYMoney2.
 */
package com.lc.orientallove.adapter.basequick

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.orientallove.R
import com.lc.orientallove.entity.FiveWinBuyRecordItem
import com.lc.orientallove.utils.MoneyUtils
import com.fenrilio.helper.glide.GlideLoader

class FiveWinDetailsListAdapter(data: MutableList<FiveWinBuyRecordItem>) : BaseQuickAdapter<FiveWinBuyRecordItem, BaseViewHolder>(R.layout.item_five_win_details_goods_view, data) {

    override fun convert(helper: BaseViewHolder?, item: FiveWinBuyRecordItem?) {

        // helper?.run skips all binding when no holder is given. A null item still binds, and the
        // ?. accesses pass null values on to each view.
        helper?.run {
            GlideLoader.getInstance().load(mContext, item?.file, getView<ImageView>(R.id.item_five_win_details_img))
            setText(R.id.item_five_win_details_time_tv, item?.create_time)
            setText(R.id.item_five_win_details_title_tv, item?.nickname)
            setText(R.id.item_five_win_details_price_tv, MoneyUtils.getYMoney2(item?.subtotal_price))
        }
    }

}
