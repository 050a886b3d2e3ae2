/*
 * Binds each order-status entry into a tag row showing a count badge, a title and an icon loaded
 * from the host prefix plus its img path.
 */
package com.lc.orientallove.adapter.basequick

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.orientallove.R
import com.lc.orientallove.entity.MineModle
import com.fenrilio.helper.glide.GlideLoader

class MyOrderTagAdapter(data: List<MineModle.OrderStatData>) : BaseQuickAdapter<MineModle.OrderStatData, BaseViewHolder>(R.layout.item_my_order_tag_view, data) {
    override fun convert(helper: BaseViewHolder?, item: MineModle.OrderStatData?) {
        // count.toString() shows "null" for a missing count. The check below still needs a value.
        helper!!.setText(R.id.item_order_tag_num_tv, item?.count.toString())
        helper.setText(R.id.item_my_order_tag_tv, item?.title)
        GlideLoader.getInstance().load(mContext, "http://app-host.example/" + item?.img, helper.getView<ImageView>(R.id.item_order_tag_img))

        // The badge shows only for counts above zero and stays invisible, keeping its space,
        // otherwise. count!! requires a non-null item and count.
        helper.setVisible(R.id.item_order_tag_num_tv, item?.count!! > 0)


    }


}
