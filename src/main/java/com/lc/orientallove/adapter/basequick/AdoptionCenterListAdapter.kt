/*
 * Binds each AdoptionCenterItem into a list row showing the image loaded from its file, a labelled
 * delivery time, the goods name and a price label passed through MoneyUtils.setLevel.
 */
package com.lc.orientallove.adapter.basequick

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.orientallove.R
import com.lc.orientallove.entity.AdoptionCenterItem
import com.lc.orientallove.utils.MoneyUtils
import com.fenrilio.helper.glide.GlideLoader

class AdoptionCenterListAdapter(data: MutableList<AdoptionCenterItem>) : BaseQuickAdapter<AdoptionCenterItem, BaseViewHolder>(R.layout.item_adoption_center_view, data) {

    override fun convert(helper: BaseViewHolder?, item: AdoptionCenterItem?) {

        helper?.run {
            GlideLoader.getInstance().load(mContext, item?.file, getView<ImageView>(R.id.item_adoption_img)
            )
            setText(R.id.item_adoption_time_tv, "预计交付时间" + item?.delivery)
            setText(R.id.item_adoption_title_tv, item?.goods_name)
            // The whole string, label included, goes to setLevel with 0.8f, 0 and 3. A null price
            // shows as "null".
            setText(R.id.item_adoption_price_tv, MoneyUtils.setLevel("价格¥" + item?.shop_price, 0.8f, 0, 3))
        }
    }

}
