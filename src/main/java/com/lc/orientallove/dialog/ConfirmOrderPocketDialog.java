/*
 * Red-envelope counterpart of the coupon picker: it reuses the same bottom-sheet layout, swaps the
 * title text, and feeds RedPocketItem entries to ConfirmOrderPocketAdapter. Choices reported
 * through the adapter's OnChoose callback overwrite the data field, and the complete button passes
 * that field to onComplete before the dialog closes.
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
import com.lc.orientallove.deleadapter.ConfirmOrderPocketAdapter;
import com.lc.orientallove.recycler.item.RedPocketItem;
import com.lc.orientallove.utils.ChangeUtils;

import java.util.List;

public abstract class ConfirmOrderPocketDialog extends BaseDialog implements View.OnClickListener {

    public RecyclerView recyclerView;
    public TextView complete;

    /**
     * Null until the adapter's date callback runs, because the constructor's list is only passed
     * to the adapter.
     */
    public List<RedPocketItem> data;

    public ConfirmOrderPocketDialog(@NonNull Context context, List<RedPocketItem> data) {
        super(context);
        setContentView(R.layout.confirm_order_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        recyclerView = findViewById(R.id.confirm_coupon_rec);
        ((TextView) findViewById(R.id.confirm_coupon_title)).setText(context.getResources().getString(R.string.redpocket));
        complete = findViewById(R.id.confirm_coupon_complete);
        complete.setOnClickListener(this);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // The callback replaces the whole list reference, so onComplete gets whatever list the
        // adapter last reported, not the one given to the constructor.
        delegateAdapter.addAdapter(new ConfirmOrderPocketAdapter(context, data, new ConfirmOrderPocketAdapter.OnChoose() {
            @Override
            public void date(List<RedPocketItem> data) {
                ConfirmOrderPocketDialog.this.data = data;
            }
        }));

        ChangeUtils.setViewBackground(complete);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_coupon_complete:
                onComplete(data);
                break;
        }
        // Closing happens after the abstract hook, for the complete button and for any other view
        // routed here.
        dismiss();
    }

    public abstract void onComplete(List<RedPocketItem> data);
}
