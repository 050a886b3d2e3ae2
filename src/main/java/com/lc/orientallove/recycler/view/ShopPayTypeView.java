/*
 * View holder for one shop's payment row. The constructor inflates the layout and looks up the
 * logo, name and type views once. Each load then fills them from an OrderShopItem. The logo goes
 * through GlideLoader, and the label is picked from the item's type string.
 */
package com.lc.orientallove.recycler.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.orientallove.R;
import com.lc.orientallove.adapter.ShopPayTypeAdapter;
import com.lc.orientallove.recycler.item.OrderShopItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * 提交订单时一个店铺的支付方式：店铺图标、店名，type "3" 为货到付款，其余为在线支付（同确认订单接口的取值）。
 */
public class ShopPayTypeView extends AppRecyclerAdapter.ViewHolder<OrderShopItem> {
    private final ImageView logo;
    private final TextView name;
    private final TextView type;

    public ShopPayTypeView(ShopPayTypeAdapter adapter, ViewGroup parent) {
        // Views are found once here and reused on every rebind, so load does no lookups.
        super(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_pay_type_view, parent, false));
        logo = itemView.findViewById(R.id.shop_pay_type_logo);
        name = itemView.findViewById(R.id.shop_pay_type_name);
        type = itemView.findViewById(R.id.shop_pay_type_type);
    }

    @Override
    public void load(int position, OrderShopItem item) {
        GlideLoader.getInstance().load(context, item.logo, logo);
        name.setText(item.shopname);
        // Calling equals on the constant means a null type doesn't throw. Null, and any value
        // other than "3", shows online payment.
        type.setText("3".equals(item.type) ? "货到付款" : "在线支付");
    }
}
