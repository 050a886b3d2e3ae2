/*
 * Shows a list of orders with the same row layout and the same bottom actions as the five-win
 * order list, each row showing the store, a status label, the first goods entry, the subtotal and
 * the freight. convert binds the row, then hands the status to setBottomShow, which shows the
 * fitting action buttons and routes their taps to the OnItemViewClickCallBack with the position,
 * an action label and the item. The button and container fields are reassigned on every bind, so
 * setBottomShow depends on convert having just filled them for the current row. Tapping the store
 * header opens NewShopActivity with the store id.
 */
package com.lc.orientallove.adapter.basequick;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.activity.NewShopActivity;
import com.lc.orientallove.entity.FosterOrderItem;
import com.lc.orientallove.interfaces.OnItemViewClickCallBack;
import com.lc.orientallove.utils.MoneyUtils;
import com.lc.orientallove.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class FosterOrderListAdapter extends BaseQuickAdapter<FosterOrderItem, BaseViewHolder> {

    /**
     * Single sink for every bottom-button tap; the listener tells actions apart only by the label
     * string it receives, such as 确认收货 or 删除订单.
     */
    private OnItemViewClickCallBack clickCallBack;
    /**
     * Cached views of the row being bound; they are valid only for that row until the next convert
     * replaces them.
     */
    private LinearLayout bottomLayout;
    private TextView cancleTv, payTv, logisticsTv;

    public FosterOrderListAdapter(List<FosterOrderItem> data, OnItemViewClickCallBack itemViewClickCallBack) {
        super(R.layout.item_fivewin_order_view, data);
        this.clickCallBack = itemViewClickCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FosterOrderItem item) {
        // Fill the cached view fields first, since setBottomShow further down reads them directly.
        bottomLayout = helper.getView(R.id.order_bottom_layout);
        cancleTv = helper.getView(R.id.order_cancle_tv);
        logisticsTv = helper.getView(R.id.order_logistics_tv);
        payTv = helper.getView(R.id.order_pay_tv);

        statusString(item.status, item.distribution_type);
        helper.setText(R.id.item_fw_status_tv, statusString(item.status, item.distribution_type));

        helper.setText(R.id.item_fw_shopname_tv, item.store_list.store_name);

        // Image, name, price and quantity all come from element 0 of order_goods_list, so an order
        // with an empty goods list would throw here.
        GlideLoader.getInstance().load(mContext, item.order_goods_list.get(0).file, helper.getView(R.id.item_fw_goods_img));
        helper.setText(R.id.item_fw_goodsname_tv, item.order_goods_list.get(0).goods_name);
        helper.setText(R.id.item_fw_order_price_tv, MoneyUtils.getYMoney2(item.order_goods_list.get(0).single_price));
        helper.setText(R.id.item_fw_order_number_tv, "×" + item.order_goods_list.get(0).quantity);

        helper.setText(R.id.item_total_price_tv, MoneyUtils.getYMoney2(item.subtotal_price));
        // The freight label uses the first goods entry's sub_freight_price, formatted by
        // MoneyUtils.getYMoney2 inside (运费…).
        helper.setText(R.id.item_freight_tv, "(运费" + MoneyUtils.getYMoney2(item.order_goods_list.get(0).sub_freight_price) + ")");

        // The current adapter position is read once here and kept by the listeners that
        // setBottomShow creates.
        setBottomShow(item.status, helper.getAdapterPosition(), item);
        helper.getView(R.id.item_shop_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NewShopActivity receives the store id under the extra name integral_order_id.
                mContext.startActivity(new Intent(mContext, NewShopActivity.class).
                        putExtra("integral_order_id", item.store_list.store_id));
            }
        });
    }

    /**
     * Statuses "1" and "2" are split further by distribution_type. For example, status "1" with
     * type "3" gives 待发货, and type "2" gives 待自提 for both statuses. Any other type under those two
     * statuses yields 交易成功. Statuses "0", "3", "4" and "6" have fixed labels, and any other status
     * returns "". A null status throws in the switch.
     */
    public String statusString(String status, String distribution_type) {
        String statusString = "";
        switch (status) {
            case "0":
                statusString = "等待买家付款";
                break;
            case "1":
                switch (distribution_type) {
                    case "3":
                        statusString = "待发货";
                        break;
                    case "1":
                        statusString = "待配送";
                        break;
                    case "2"://自提
                        statusString = "待自提";
                        break;
                    default:
                        statusString = "交易成功";
                        break;
                }
                break;
            case "2":
                switch (distribution_type) {
                    case "3":
                        statusString = "卖家已发货";
                        break;
                    case "1":
                        statusString = "配送中";
                        break;
                    case "2"://自提
                        statusString = "待自提";
                        break;
                    default:
                        statusString = "交易成功";
                        break;
                }
                break;
            case "3":
                statusString = "交易成功";
                break;
            case "4":
                statusString = "交易关闭";
                break;
            case "6":
                statusString = "交易取消";
                break;
            default:
                break;
        }
        return statusString;
    }

    /**
     * Everything is hidden first so that a recycled row never shows buttons left over from a
     * different order; the switch then reveals only what the status allows. Status "1", status "6"
     * and unknown statuses fall through with no bottom bar at all.
     */
    public void setBottomShow(String status, final int position, final FosterOrderItem item) {
        logisticsTv.setVisibility(View.GONE);
        cancleTv.setVisibility(View.GONE);
        payTv.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        switch (status) {
            case "0"://等待买家付款
                bottomLayout.setVisibility(View.VISIBLE);
                cancleTv.setText(R.string.order_cancle);
                payTv.setVisibility(View.VISIBLE);
                cancleTv.setVisibility(View.VISIBLE);
                payTv.setText(R.string.order_pay);

                payTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallBack.onItemViewClickCallBack(position, "立即支付", item);
                    }
                });
                cancleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallBack.onItemViewClickCallBack(position, "取消订单", item);
                    }
                });
                break;
            case "2"://卖家已经发货 待收货
                bottomLayout.setVisibility(View.VISIBLE);
                payTv.setVisibility(View.VISIBLE);
                // Self-pickup (type "2") replaces the receive text with the pickup text and hides
                // logistics; any other type shows logistics.
                if (item.distribution_type.equals("2")) {
                    payTv.setText(R.string.order_take_slef);
                } else {
                    payTv.setText(R.string.order_take);
                    logisticsTv.setVisibility(View.VISIBLE);
                }
                payTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallBack.onItemViewClickCallBack(position, "确认收货", item);
                    }
                });
                break;
            case "3"://交易成功
                bottomLayout.setVisibility(View.VISIBLE);
                // For status "3", the pay button becomes evaluate and the cancel button becomes
                // delete; logistics is hidden only for self-pickup orders.
                payTv.setText(R.string.order_evaluate);
                if (!item.distribution_type.equals("2")) {
                    logisticsTv.setVisibility(View.VISIBLE);
                }
                cancleTv.setVisibility(View.VISIBLE);
                cancleTv.setText(R.string.order_integral_delete);
                payTv.setVisibility(View.VISIBLE);

                payTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallBack.onItemViewClickCallBack(position, "评价", item);
                    }
                });
                cancleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallBack.onItemViewClickCallBack(position, "删除订单", item);
                    }
                });
                break;
            case "4":
                bottomLayout.setVisibility(View.VISIBLE);
                cancleTv.setVisibility(View.VISIBLE);
                cancleTv.setText(R.string.order_integral_delete);

                // Logistics appears for a closed order only when both express fields are non-empty
                // according to TextUtil.isNull; otherwise it stays hidden.
                if (!TextUtil.isNull(item.express_number) && !TextUtil.isNull(item.express_value)) {
                    logisticsTv.setVisibility(View.VISIBLE);
                } else {
                    logisticsTv.setVisibility(View.GONE);
                }

                cancleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallBack.onItemViewClickCallBack(position, "删除订单", item);
                    }
                });
                break;
        }
        // Set on every bind regardless of status, but the view only responds where a case above
        // made it visible.
        logisticsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCallBack.onItemViewClickCallBack(position, "查看物流", item);
            }
        });
    }
}
