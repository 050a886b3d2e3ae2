/*
 * Binds each assistant entry into a row that shows either a count or an image, plus a title.
 */
package com.lc.orientallove.adapter.basequick

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.orientallove.R
import com.lc.orientallove.entity.MineModle
import com.lc.orientallove.utils.TextUtil
import com.fenrilio.helper.glide.GlideLoader

class MyHelpAdapter(data: List<MineModle.AssistantData>) : BaseQuickAdapter<MineModle.AssistantData, BaseViewHolder>(R.layout.item_my_help_view, data) {
    override fun convert(helper: BaseViewHolder?, item: MineModle.AssistantData?) {
        helper!!.setText(R.id.item_help_num_tv, item?.count)
        helper.setText(R.id.item_help_tv, item?.title)
        // The image URL is the fixed host prefix plus the relative img path. It is loaded even
        // when img is empty.
        GlideLoader.getInstance().load(mContext, "http://app-host.example/" + item?.img, helper.getView<ImageView>(R.id.item_help_img))


        // With BaseQuickAdapter's setGone(id, visible), the count stays visible only when
        // TextUtil.isNull reports img empty. The image is visible only otherwise, so exactly one
        // of the two shows.
        helper.setGone(R.id.item_help_num_tv, TextUtil.isNull(item?.img))

        helper.setVisible(R.id.item_help_img, !TextUtil.isNull(item?.img))


    }


}
