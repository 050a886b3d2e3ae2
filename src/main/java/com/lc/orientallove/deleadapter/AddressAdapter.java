/*
 * Feeds a vlayout DelegateAdapter with one row per Address, showing the name and phone on one line
 * and the joined address parts on another. Rows read the shared list by position. When the adapter
 * was built with fromOrder, a tap passes that row's address to the static
 * AddressActivity.AddressCallBack and closes the activity.
 */
package com.lc.orientallove.deleadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.AddressActivity;
import com.lc.orientallove.entity.Address;

import java.util.List;

/**
 * 收货地址列表：每行显示收货人、电话和完整地址。从订单进入（fromOrder）时点一行即选中：
 * 交给 AddressActivity.AddressCallBack 并关闭列表。
 */
public class AddressAdapter extends DelegateAdapter.Adapter<AddressAdapter.ViewHolder> {

    private final AddressActivity activity;
    private final boolean fromOrder;
    /**
     * Public and stored by reference, so changes to this list show on the next bind once the
     * adapter has been notified.
     */
    public List<Address> list;

    public AddressAdapter(AddressActivity activity, List<Address> list, boolean fromOrder) {
        this.activity = activity;
        this.list = list;
        this.fromOrder = fromOrder;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper(1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_address_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Address address = list.get(position);
        // Null parts become empty strings rather than "null". A missing phone leaves the name
        // followed by two spaces, and a missing city leaves two spaces between province and area.
        holder.nameTv.setText(text(address.name) + "  " + text(address.phone));
        holder.addressTv.setText(text(address.province) + " " + text(address.city) + " " + text(address.area) + " "
                + text(address.street) + " " + text(address.location_address) + " " + text(address.address));
        // The listener is reset on every bind so a recycled row captures its current address. When
        // fromOrder is false, a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromOrder) {
                    if (AddressActivity.AddressCallBack != null) {
                        AddressActivity.AddressCallBack.onAddress(address);
                    }
                    // Runs even when no callback is registered, in which case the tapped address
                    // goes nowhere.
                    activity.finish();
                }
            }
        });
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv, addressTv;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.item_address_name_tv);
            addressTv = itemView.findViewById(R.id.item_address_tv);
        }
    }
}
