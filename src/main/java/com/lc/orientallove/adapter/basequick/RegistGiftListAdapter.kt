/*
 * Binds each GiftGoodsItem to an item_gift_goods_view row, setting check state, image, name and
 * formatted price from the item on every bind, so a changed isSelected shows only after that row
 * is bound again.
 */
package com.lc.orientallove.adapter.basequick

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.orientallove.R
import com.lc.orientallove.entity.GiftGoodsItem
import com.lc.orientallove.utils.MoneyUtils
import com.lc.orientallove.view.CheckView
import com.fenrilio.helper.glide.GlideLoader

class RegistGiftListAdapter(data: List<GiftGoodsItem>?) : BaseQuickAdapter<GiftGoodsItem, BaseViewHolder>(R.layout.item_gift_goods_view, data) {
    override fun convert(helper: BaseViewHolder?, item: GiftGoodsItem?) {
        if (helper != null) {

            // A null item throws here before any view is set, while a null helper skips binding
            // entirely.
            helper.getView<CheckView>(R.id.item_gift_checkView).setCheck(item!!.isSelected)

            GlideLoader.getInstance().load(mContext, item.file, helper.getView<ImageView>(R.id.item_gift_img))
            helper.setText(R.id.item_gift_title_tv, item.goods_name)
            helper.setText(R.id.item_gift_price_tv, MoneyUtils.getYMoney2(item.shop_price))

        }
    }
}
