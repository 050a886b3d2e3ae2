/*
 * Shows one rounded image per BannerItem, loaded from the item's file.
 */
package com.lc.orientallove.adapter.basequick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.orientallove.R
import com.lc.orientallove.entity.BannerItem
import com.makeramen.roundedimageview.RoundedImageView
import com.fenrilio.helper.glide.GlideLoader

class AdvListAdapter(data: List<BannerItem>) : BaseQuickAdapter<BannerItem, BaseViewHolder>(R.layout.item_home_adv_view, data) {

    override fun convert(helper: BaseViewHolder?, item: BannerItem?) {
        // helper!! requires a non-null holder. R.mipmap.glide_500_186 is passed to
        // GlideLoader.load as a fourth argument alongside the file.
        GlideLoader.getInstance().load(mContext, item?.file,
                helper!!.getView<RoundedImageView>(R.id.item_adv_img), R.mipmap.glide_500_186)
    }

}
