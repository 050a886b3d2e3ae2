/*
 * Binds equity record rows, setting only the status line, whose text depends on the tab index
 * given when the adapter is built.
 */
package com.lc.orientallove.adapter.basequick;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.entity.RecordEquityItem;

import java.util.List;

public class RecordEquityAdapter extends BaseQuickAdapter<RecordEquityItem, BaseViewHolder> {

    public int tab;

    public RecordEquityAdapter(List<RecordEquityItem> data, int tab) {
        super(R.layout.item_record_equity_view, data);
        this.tab = tab;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordEquityItem item) {
        TextView statusTv = helper.getView(R.id.item_status_tv);
        TextView accountTv = helper.getView(R.id.item_record_account_tv);
        // tab is public, so changing it affects rows bound afterwards; tab 0 gets the
        // transferred-to-account text and every other value the credited text.
        if (tab == 0) {
            statusTv.setText("成功转入账户");
        } else {
            statusTv.setText("成功入账 ");
        }
    }

}
