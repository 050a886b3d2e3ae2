/*
 * Binds point-goods entries to item_point_good_list_layout rows, loading only each entry's image
 * from getFile() into the iv view through GlideLoader; no text or click handling is bound here.
 */
package com.lc.orientallove.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.entity.PointGoodListModel;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class GoodPointAdapter extends BaseQuickAdapter<PointGoodListModel.ResultBean.DataBean, BaseViewHolder> {


    public GoodPointAdapter(List<PointGoodListModel.ResultBean.DataBean> data) {
        super(R.layout.item_point_good_list_layout, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, PointGoodListModel.ResultBean.DataBean item) {
        GlideLoader.getInstance().load(mContext,item.getFile(),helper.getView(R.id.iv));
    }
}
