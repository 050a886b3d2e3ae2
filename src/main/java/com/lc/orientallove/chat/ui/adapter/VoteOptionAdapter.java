/*
 * Shows vote options with their vote count, percentage of limit, and a bar whose width is the same
 * fraction of the row.
 */
package com.lc.orientallove.chat.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.chat.model.VoteDetailModel;

import java.util.List;

public class VoteOptionAdapter extends BaseQuickAdapter<VoteDetailModel.VoteOption, BaseViewHolder> {
    /**
     * Denominator for both the percentage and the bar width; stays 0 until setLimit is called.
     */
    private int limit = 0;

    public VoteOptionAdapter(List<VoteDetailModel.VoteOption> data) {
        super(R.layout.item_vote_option, data);
    }

    public void setLimit(int limit) {
        this.limit = limit;
        notifyDataSetChanged();
    }

    /**
     * Example: count 3 with limit 12 gives 3/12×100 = 25, shown as "3票\t25%"; the int cast
     * truncates, so 1 of 3 shows 33%.
     */
    @Override
    protected void convert(BaseViewHolder helper, VoteDetailModel.VoteOption item) {
        helper.setText(R.id.tv_name, item.title);

        ((TextView) helper.getView(R.id.tv_vote)).setText(((int) item.count) + "票\t" + (int) (item.count / (float) limit * 100) + "%");

        RelativeLayout rl = (RelativeLayout) helper.getView(R.id.rl);
        // Clears the bar left by an earlier bind of this recycled row, so bars never stack.
        rl.removeAllViews();
        View view = new View(mContext);

        // Posted so the width is read after layout; with width 400, count 3 and limit 12 the bar
        // is 100 pixels wide.
        rl.post(new Runnable() {
            @Override
            public void run() {
                int width = rl.getMeasuredWidth();
                float progress = item.count / (float) limit * width;
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) progress, RelativeLayout.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(lp);

                view.setBackgroundResource(R.drawable.shape_main_color_solid_corners20);

                rl.addView(view);
            }
        });


    }
}
