/*
 * Binds each InformationItem into a row showing the title, a combined view and follow count line,
 * and a rounded image loaded from its file.
 */
package com.lc.orientallove.adapter.basequick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.orientallove.R
import com.lc.orientallove.entity.InformationItem
import com.makeramen.roundedimageview.RoundedImageView
import com.fenrilio.helper.glide.GlideLoader

class InformationListAdapter(data: List<InformationItem>) : BaseQuickAdapter<InformationItem, BaseViewHolder>(R.layout.item_home_information_view, data) {

    override fun convert(helper: BaseViewHolder?, item: InformationItem?) {
        helper!!.setText(R.id.item_information_title_tv, item?.title)
        // Example: hits 12 and collect 3 give "浏览 12 \t\t关注 3", with two tabs separating the
        // counts. Null fields print as "null".
        helper.setText(R.id.item_information_hits_tv, "浏览 " + item?.hits+" \t\t关注 "+item?.collect )
        GlideLoader.getInstance().load(mContext, item?.file, helper.getView<RoundedImageView>(R.id.item_information_img))

    }

}
