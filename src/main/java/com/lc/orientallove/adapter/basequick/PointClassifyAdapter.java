/*
 * Renders classify tabs: each row shows the category title, with its colour and its indicator view
 * depending on whether the item is selected.
 */
package com.lc.orientallove.adapter.basequick;

import android.content.res.Resources;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.entity.PointClassfyModel;

import java.util.List;

public class PointClassifyAdapter extends BaseQuickAdapter<PointClassfyModel.ResultBean, BaseViewHolder> {

    /**
     * The layoutResId argument is ignored; the classify tab layout is always used.
     */
    public PointClassifyAdapter(int layoutResId, List<PointClassfyModel.ResultBean> data) {
        super(R.layout.item_classify_tab_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointClassfyModel.ResultBean item) {
        TextView textView = helper.getView(R.id.tv);
        Resources resources = mContext.getResources();
        // Selection drives both the colour (main_color against s20) and the indicator visibility,
        // so both are set on each bind and the highlight follows the isSelect flag.
        textView.setTextColor(item.isSelect() ? resources.getColor(R.color.main_color) : resources.getColor(R.color.s20));
        helper.setVisible(R.id.view, item.isSelect());
        textView.setText(item.getTitle());
    }

}
