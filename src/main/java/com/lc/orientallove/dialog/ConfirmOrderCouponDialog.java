/*
 * Bottom sheet that lists coupons through a vlayout DelegateAdapter and returns the chosen coupons
 * to a subclass. The constructor builds the whole view, so the dialog is ready right after
 * creation. ConfirmOrderCouponAdapter reports choices through its OnChoose callback, which
 * replaces the data field, and the complete button passes that field to onComplete before the
 * dialog closes.
 */
package com.lc.orientallove.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.orientallove.R;
import com.lc.orientallove.deleadapter.ConfirmOrderCouponAdapter;
import com.lc.orientallove.recycler.item.GoodCouponItem;
import com.lc.orientallove.utils.ChangeUtils;

import java.util.List;

public abstract class ConfirmOrderCouponDialog extends BaseDialog implements View.OnClickListener {

    public RecyclerView recyclerView;
    public TextView complete;

    /**
     * Starts null, because the constructor's list is only handed to the adapter. It holds a list
     * only after the adapter has called date, so onComplete may receive null.
     */
    public List<GoodCouponItem.Coupon> data;

    public ConfirmOrderCouponDialog(@NonNull Context context, List<GoodCouponItem.Coupon> data) {
        super(context);
        setContentView(R.layout.confirm_order_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.confirm_coupon_title)).setText(context.getResources().getString(R.string.coupun));
        recyclerView = findViewById(R.id.confirm_coupon_rec);
        complete = findViewById(R.id.confirm_coupon_complete);
        complete.setOnClickListener(this);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);

        delegateAdapter.addAdapter(new ConfirmOrderCouponAdapter(context, data, new ConfirmOrderCouponAdapter.OnChoose() {
            @Override
            public void date(List<GoodCouponItem.Coupon> data) {
                ConfirmOrderCouponDialog.this.data = data;
            }
        }));

        ChangeUtils.setViewBackground(complete);
    }

    @Override
    public void onClick(View v) {
        // The dismiss below runs for every click, whether or not the id matched. onComplete runs
        // first, so a subclass sees the dialog still open.
        switch (v.getId()) {
            case R.id.confirm_coupon_complete:
                onComplete(data);
                break;
        }
        dismiss();
    }

    public abstract void onComplete(List<GoodCouponItem.Coupon> data);
}
