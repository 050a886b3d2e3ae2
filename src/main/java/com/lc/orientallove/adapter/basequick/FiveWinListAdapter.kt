/*
 * Binds each FiveWinItem into a package row showing the image, the contract length in years, the
 * goods name and a styled package price.
 */
package com.lc.orientallove.adapter.basequick

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.orientallove.R
import com.lc.orientallove.entity.FiveWinItem
import com.lc.orientallove.utils.MoneyUtils
import com.fenrilio.helper.glide.GlideLoader

class FiveWinListAdapter(data: MutableList<FiveWinItem>) : BaseQuickAdapter<FiveWinItem, BaseViewHolder>(R.layout.item_five_win_view, data) {

    override fun convert(helper: BaseViewHolder?, item: FiveWinItem?) {

        helper?.run {
            GlideLoader.getInstance().load(mContext, item?.file, getView<ImageView>(R.id.item_five_win_img))
            // Example: contract_time 5 gives "签订合同为5年有效期".
            setText(R.id.item_five_win_time_tv, "签订合同为" + item?.contract_time + "年有效期")
            setText(R.id.item_five_win_title_tv, item?.goods_name)
            // Same setLevel call as the adoption list, but with 5 as the last argument.
            setText(R.id.item_five_win_price_tv, MoneyUtils.setLevel("套餐价格¥" + item?.shop_price, 0.8f, 0, 5))
        }
    }

}
