/*
 * Binds each HomeKingItem into a row showing a local icon and a title.
 */
package com.lc.orientallove.adapter.basequick

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.orientallove.R
import com.lc.orientallove.entity.HomeKingItem

class KingListAdapter(data: List<HomeKingItem>) : BaseQuickAdapter<HomeKingItem, BaseViewHolder>(R.layout.item_home_king_hong_view, data) {

    override fun convert(helper: BaseViewHolder?, item: HomeKingItem?) {

        // The icon comes from the item's resId drawable, not a URL, and is set only for a non-null
        // item. The title is set regardless.
        item?.apply {
            helper!!.getView<ImageView>(R.id.item_kinghong_img).setImageResource(this.resId)
        }
        helper!!.setText(R.id.item_kinghong_tv, item?.title)

    }

}
