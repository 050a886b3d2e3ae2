/*
 * Binds each FiveWinRecordItem into a purchased-package row showing the image, the goods name, the
 * contract length and a styled price.
 */
package com.lc.orientallove.adapter.basequick

import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.orientallove.R
import com.lc.orientallove.entity.FiveWinRecordItem
import com.lc.orientallove.utils.MoneyUtils
import com.fenrilio.helper.glide.GlideLoader

class FiveWinRecordListAdapter(data: MutableList<FiveWinRecordItem>) : BaseQuickAdapter<FiveWinRecordItem, BaseViewHolder>(R.layout.item_five_win_record_view, data) {

    override fun convert(helper: BaseViewHolder?, item: FiveWinRecordItem?) {

        helper?.run {
            val mProgressBar = getView<ProgressBar>(R.id.item_five_record_progressBar)
            GlideLoader.getInstance().load(mContext, item?.file, getView<ImageView>(R.id.item_five_record_img))
            setText(R.id.item_five_record_title_tv, item?.goods_name)
            // Example: contract_time 3 gives "首年已发货,合同有效期3年".
            setText(R.id.item_five_record_time_tv, "首年已发货,合同有效期" + item?.contract_time + "年")
            // The price shown here is the record's subtotal_price, not a shop price, and it is
            // styled with the same setLevel arguments as the package list.
            setText(R.id.item_five_record_price_tv, MoneyUtils.setLevel("套餐价格¥" + item?.subtotal_price, 0.8f, 0, 5))
        }
    }

}
