/*
 * Bottom sheet that lets the user pick at most one purchase option from a list and returns that
 * pick along with the full list. The constructor preselects the first entry, and each row tap
 * toggles that row and clears all others through the shared isSelected flags. The complete button
 * then hands the last tapped item and the adapter's list to onComplete.
 */
package com.lc.orientallove.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.orientallove.R;
import com.lc.orientallove.adapter.basequick.OrderPurchaseListAdapter;
import com.lc.orientallove.entity.PurchaseOrderItem;
import com.lc.orientallove.utils.ChangeUtils;

import java.util.List;

public abstract class ConfirmOrderPurchaseDialog extends BaseDialog implements View.OnClickListener {

    public RecyclerView recyclerView;

    public TextView complete;

    public PurchaseOrderItem item;

    private OrderPurchaseListAdapter listAdapter;

    public ConfirmOrderPurchaseDialog(@NonNull Context context, final List<PurchaseOrderItem> data) {
        super(context);
        setContentView(R.layout.confirm_order_purchase_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        recyclerView = findViewById(R.id.confirm_purchase_recyclerView);
        complete = findViewById(R.id.confirm_purchase_complete);
        complete.setOnClickListener(this);
        // The list must hold at least one entry; an empty list makes get(0) throw before the
        // dialog is usable.
        item = data.get(0);
        item.isSelected = true;
        listAdapter = new OrderPurchaseListAdapter(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example with rows A, B, C and A selected: tapping B selects B and clears A and
                // C. Tapping B again clears it too, which leaves no row selected while item still
                // points at B, so bean.isSelected tells whether anything is chosen.
                item = listAdapter.getItem(position);
                item.isSelected = !item.isSelected;
                // The loop bound is the constructor's list size, so the adapter must hold the same
                // number of rows.
                for (int i = 0; i < data.size(); i++) {
                    if (i != position) {
                        PurchaseOrderItem orderItem = listAdapter.getItem(i);
                        orderItem.isSelected = false;
                    }
                }
                // A full refresh is used because two rows can change at once.
                listAdapter.notifyDataSetChanged();
            }
        });
        ChangeUtils.setViewBackground(complete);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_purchase_complete:
                Log.e("dianji ",item.isSelected+"");
                onComplete(item, listAdapter.getData());
                break;
        }
        dismiss();
    }

    public abstract void onComplete(PurchaseOrderItem bean, List<PurchaseOrderItem> data);
}
