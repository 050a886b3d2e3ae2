/*
 * Renders an order list in which each row shows the store name, a status label, the first goods
 * entry's image, name, unit price and quantity, and the order subtotal with that entry's freight.
 * convert fills the row and then calls setBottomShow, which chooses the bottom buttons from the
 * order status. Each button is wired to the shared OnItemViewClickCallBack with the adapter
 * position, a fixed action label and the item. The container and button views live in fields that
 * convert reassigns for every row, so setBottomShow always acts on the row bound last and must run
 * after those assignments. Tapping the store area opens NewShopActivity for that store.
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
import com.lc.orientallove.entity.FiveWinOrderItem;
import com.lc.orientallove.interfaces.OnItemViewClickCallBack;
import com.lc.orientallove.utils.MoneyUtils;
import com.lc.orientallove.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class FiveWinOrderListAdapter extends BaseQuickAdapter<FiveWinOrderItem, BaseViewHolder> {

    /**
     * Receives every bottom-button tap; the label string passed with it is the only value that
     * tells which button fired, such as 立即支付 for pay or 查看物流 for logistics.
     */
    private OnItemViewClickCallBack clickCallBack;
    /**
     * Views of the row currently being bound, cached here so setBottomShow can reach them without
     * the holder; each convert call overwrites them.
     */
    private LinearLayout bottomLayout;
    private TextView cancleTv, payTv, logisticsTv;

    public FiveWinOrderListAdapter(List<FiveWinOrderItem> data, OnItemViewClickCallBack itemViewClickCallBack) {
        super(R.layout.item_fivewin_order_view, data);
        this.clickCallBack = itemViewClickCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FiveWinOrderItem item) {
        // These lookups have to happen before setBottomShow is called below, because that method
        // reads the fields, not the holder.
        bottomLayout = helper.getView(R.id.order_bottom_layout);
        cancleTv = helper.getView(R.id.order_cancle_tv);
        logisticsTv = helper.getView(R.id.order_logistics_tv);
        payTv = helper.getView(R.id.order_pay_tv);

        helper.setText(R.id.item_fw_shopname_tv, item.store_list.store_name);
        helper.setText(R.id.item_fw_status_tv, statusString(item.status, item.distribution_type));
        // Only the first entry of order_goods_list is displayed, so get(0) needs every order to
        // carry at least one goods entry or it throws.
        GlideLoader.getInstance().load(mContext, item.order_goods_list.get(0).file, helper.getView(R.id.item_fw_goods_img));

        helper.setText(R.id.item_fw_goodsname_tv, item.order_goods_list.get(0).goods_name);
        helper.setText(R.id.item_fw_order_price_tv, MoneyUtils.getYMoney2(item.order_goods_list.get(0).single_price));
        helper.setText(R.id.item_fw_order_number_tv, "×" + item.order_goods_list.get(0).quantity);

        helper.setText(R.id.item_total_price_tv, MoneyUtils.getYMoney2(item.subtotal_price));
        // Freight is taken from the first goods entry's sub_freight_price and wrapped as (运费…)
        // after money formatting.
        helper.setText(R.id.item_freight_tv, "(运费" + MoneyUtils.getYMoney2(item.order_goods_list.get(0).sub_freight_price) + ")");

        // The adapter position is captured at bind time, and the click listeners created in
        // setBottomShow report that captured value later.
        setBottomShow(item.status, helper.getAdapterPosition(), item);
        helper.getView(R.id.item_shop_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store id travels under the extra key integral_order_id.
                mContext.startActivity(new Intent(mContext, NewShopActivity.class).
                        putExtra("integral_order_id", item.store_list.store_id));
            }
        });
    }

    /**
     * Picks a label from status, and looks at distribution_type only for statuses "1" and "2". For
     * example, status "2" with type "1" gives 配送中, while status "2" with an unlisted type such as
     * "5" falls to the 交易成功 default. An unlisted status such as "5" returns the empty string. A
     * null status or, for statuses 1 and 2, a null type throws from the string switch.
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
     * All four views start as GONE because a recycled row keeps the visibility an earlier order
     * left, and each case then shows only its own buttons. Statuses outside 0, 2, 3 and 4, such as
     * "1" or "6", leave the whole bottom bar hidden. Listeners set here replace those from earlier
     * binds, so a visible button reports this row's position and item.
     */
    public void setBottomShow(String status, final int position, final FiveWinOrderItem item) {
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
                // Self-pickup orders (type "2") get the pickup-confirm text and no logistics
                // button; other types get the receive text and can view logistics.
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
                // A finished order offers evaluate and delete, and shows logistics unless it was
                // self-pickup.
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

                // A closed order shows logistics only when neither express_number nor
                // express_value is flagged by TextUtil.isNull.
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
        // The logistics listener is attached whatever the status, but it can only be tapped where
        // a case above made the view visible.
        logisticsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCallBack.onItemViewClickCallBack(position, "查看物流", item);
            }
        });
    }
}
