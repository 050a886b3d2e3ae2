/*
 * Parses the server reply for a single-product "buy now" checkout into an OrderInfo. The OrderInfo
 * list feeds the order screen in a fixed sequence: address, pay-type holder, shop row, bottom
 * (delivery) row, then the public totals row. parser reads order_type and number back from this
 * object while it builds the discount figures. Only a reply with code 0 yields an OrderInfo; any
 * other code yields null after the message has been stored. The delivery support flags and freight
 * come from the first freight entry. The preselected red packet and repurchase voucher come from
 * the first entry of their arrays, while every coupon is marked chosen.
 */
package com.lc.orientallove.conn;

import android.util.Log;

import com.lc.orientallove.entity.Address;
import com.lc.orientallove.entity.PurchaseOrderItem;
import com.lc.orientallove.entity.SelfLiftingItem;
import com.lc.orientallove.recycler.item.GoodCouponItem;
import com.lc.orientallove.recycler.item.OrderBottomItem;
import com.lc.orientallove.recycler.item.OrderInfo;
import com.lc.orientallove.recycler.item.OrderPublicItem;
import com.lc.orientallove.recycler.item.OrderShopItem;
import com.lc.orientallove.recycler.item.RedPocketItem;
import com.lc.orientallove.recycler.item.ShopPayTypeItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 立即购买订单结算 post
 */
@HttpInlet("cart/common_confirm_order")
public class ConfirmOrderBuyNowPost extends BaseAsyPostForm<OrderInfo> {
    public  String store_id ="";
    public String price = "";
    /**
     * When order_type is "1" this must hold a decimal integer string, because parser multiplies
     * the unit discount by Integer.parseInt(number); an empty or non-numeric value makes parsing
     * throw.
     */
    public String number = "";
    public String goods_id = "";
    public String member_address_id = "";
    public String products_id = "";//多规格商品id
    /**
     * Defaults to "1". parser fills coupons, red packets and repurchase vouchers only when this is
     * exactly "1", and zeroes them for any other value.
     */
    public String order_type = "1";


    public ConfirmOrderBuyNowPost(AsyCallBack<OrderInfo> back) {
        super(back);
    }

    @Override
    protected OrderInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.message = t.optString("message");
        // TOAST is set for every reply, including non-zero codes for which parser returns null.
        TOAST = t.optString("message");
        orderInfo.code = t.optInt("code");
        if (orderInfo.code == 0) {
            JSONObject address = t.optJSONObject( "address");
            Address address1 = new Address();
            // A missing address object still puts an empty Address into the list, so the list
            // keeps the same layout with or without a saved address. Its unset fields also flow
            // into the invoice defaults below.
            if (address != null) {
                address1.member_address_id = address.optString("member_address_id");
                address1.name = address.optString("name");
                address1.phone = address.optString("phone");
                address1.province = address.optString("province");
                address1.city = address.optString("city");
                address1.area = address.optString("area");
                address1.street = address.optString("street");
                address1.address = address.optString("address");
                address1.lat = address.optDouble("lat");
                address1.lng = address.optDouble("lng");
            }
            orderInfo.list.add(address1);

            ShopPayTypeItem shopPayTypeItem = new ShopPayTypeItem();
            // The same ShopPayTypeItem is kept on orderInfo and placed in the list. Its own list
            // receives the single shop row on the next lines.
            orderInfo.list.add(orderInfo.shopPayTypeItem = shopPayTypeItem);


            // The reply must carry a "result" object: optJSONObject returns null otherwise, and
            // the reads below would throw NullPointerException.
            JSONObject resultObject = t.optJSONObject("result");
            OrderShopItem orderShopItem = new OrderShopItem();
            shopPayTypeItem.list.add(orderShopItem);
            orderShopItem.order_type = order_type;
            orderShopItem.is_add_value_tax = resultObject.optString("is_added_value_tax");
            orderShopItem.shop_id = resultObject.optString("store_id");
            orderShopItem.shopname = resultObject.optString("store_name");
            orderInfo.products_id = resultObject.optInt("products_id")+"";
            orderShopItem.products_id = resultObject.optInt("products_id")+"";
            // Only the exact string "0" keeps cash-on-delivery off. Any other value becomes "1",
            // including a missing key, for which optString gives "".
            orderShopItem.is_pay_delivery = resultObject.optString("is_pay_delivery").equals("0")?"0":"1";
            orderShopItem.logo = resultObject.optString("logo");
            JSONArray freightmsg = t.optJSONArray("freight");
            // Only the first freight entry is consulted. With no freight array or an empty one,
            // is_city, is_shop and is_express keep their OrderShopItem defaults.
            if(freightmsg!=null&&freightmsg.length()>0){
                JSONObject optJSONObject = freightmsg.optJSONObject(0);
                orderShopItem.is_city = optJSONObject.optString("city_freight_sup").equals("1");
                orderShopItem.is_shop = optJSONObject.optString("take_freight_sup").equals("1");
                orderShopItem.is_express = optJSONObject.optString("express_freight_sup").equals("1");
            }


            //默认支付方式（立即购买）
            if(orderShopItem.is_pay_delivery.equals("0")||!orderShopItem.is_city){
                orderShopItem.type = "1";
            }else if (orderShopItem.is_pay_delivery.equals("1")||orderShopItem.is_city){
                orderShopItem.type = "3";
            }


            orderInfo.list.add(orderShopItem);
            OrderPublicItem orderPublicItem = new OrderPublicItem();


            orderPublicItem.order_type = order_type;
            Log.e("订单类型order_type", order_type);
            //优惠券，折扣，红包，复购卷
            if (order_type.equals("1")){
                // Unit discount times quantity: discount_price "2.5" with number "3" gives 7.5.
                // Both values must be numeric strings.
                orderPublicItem.discount_price =Float.parseFloat(t.optString("discount_price"))*Integer.parseInt(number);
                // coupon_price must parse as a float. A missing key yields "", and Float.valueOf
                // then throws NumberFormatException.
                orderPublicItem.coupon =Float.valueOf(t.optString("coupon_price"));
                JSONArray packet = t.optJSONArray("packet");
                if (packet != null && packet.length() > 0) {
                    for (int j = 0; j < packet.length(); j++) {
                        RedPocketItem redItem = new RedPocketItem(null);
                        JSONObject jsonObject = packet.optJSONObject(j);
                        redItem.start_time = jsonObject.optString("start_time");
                        redItem.actual_price = jsonObject.optString("actual_price");
                        redItem.id = jsonObject.optString("member_packet_id");
                        redItem.title = jsonObject.optString("title");
                        redItem.end_time = jsonObject.optString("end_time");
                        // Only the first red packet is preselected, and its amount and id become
                        // the applied ones. The rest stay as options in pocketList.
                        redItem.isChoose =j==0 ;
                        if (j==0){
                            // actual_price must be numeric here, since it is parsed into the
                            // applied amount.
                            orderPublicItem.redpocket = Float.valueOf(redItem.actual_price);
                            orderPublicItem.pocketId = redItem.id;
                        }
                        orderPublicItem.pocketList.add(redItem);
                    }
                } else {
                    // No red packets: nothing is applied and the id is empty.
                    orderPublicItem.redpocket = 0;
                    orderPublicItem.pocketId = "";
                }

                JSONArray purchase = t.optJSONArray("repurchase");
                Log.e("复购券","--复购券来了 ---");
                if (purchase != null && purchase.length() > 0) {
                    Log.e("复购券",purchase.length()+"-----");
                    for (int j = 0; j < purchase.length(); j++) {
                        JSONObject jsonObjectPurchase = purchase.optJSONObject(j);
                        PurchaseOrderItem purchaseOrderItem = new PurchaseOrderItem();
                        purchaseOrderItem.actual_price = jsonObjectPurchase.optString("actual_price");
                        purchaseOrderItem.member_repurchase_id = jsonObjectPurchase.optString("member_repurchase_id");
                        purchaseOrderItem.title = jsonObjectPurchase.optString("title");
                        // As with red packets, the first repurchase voucher is applied by default
                        // and every voucher is listed in purchaseList.
                        if (j == 0) {
                            orderPublicItem.repurchase = Float.valueOf(purchaseOrderItem.actual_price) ;
                            orderPublicItem.repurchaseId = purchaseOrderItem.member_repurchase_id;
                        }
                        orderPublicItem.purchaseList.add(purchaseOrderItem);
                    }
                } else {
                    orderPublicItem.repurchase = 0;
                    orderPublicItem.repurchaseId = "";
                }
                JSONArray jsonArray = t.optJSONArray("coupon");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int j = 0; j < jsonArray.length(); j++) {
                        GoodCouponItem.Coupon coupon = new GoodCouponItem().new Coupon();
                        JSONObject couponObject = jsonArray.optJSONObject(j);
                        // Every coupon is marked chosen. Coupons whose state is "store" add their
                        // id to shopCouponId and keep their store_id; all others add to couponId.
                        // Each id is appended to what the field already holds, followed by a
                        // comma.
                        coupon.isChoose = true;
                        coupon.coupon_id = couponObject.optString("member_coupon_id");
                        coupon.title = couponObject.optString("title");
                        coupon.actual_price = couponObject.optString("actual_price");
                        coupon.state = couponObject.optString("state");
                        coupon.start_time = couponObject.optString("start_time");
                        coupon.end_time = couponObject.optString("end_time");
                        coupon.full_subtraction_price = couponObject.optString("full_subtraction_price");
                        if (coupon.state.equals("store")){
                            orderPublicItem.shopCouponId+=coupon.coupon_id+",";
                            coupon.store_id = couponObject.optString("store_id");
                        }else {
                            orderPublicItem.couponId+=coupon.coupon_id+",";
                        }
                        orderPublicItem.couponList.add(coupon);
                    }
                    if (orderPublicItem.couponId.length()>0){
                        // Drops the trailing comma of the joined ids, so "5,9," becomes "5,9". The
                        // length check skips a field that is still empty.
                        orderPublicItem.couponId = orderPublicItem.couponId.substring(0,orderPublicItem.couponId.length()-1);
                    }
                    if (orderPublicItem.shopCouponId.length()>0){
                        orderPublicItem.shopCouponId = orderPublicItem.shopCouponId.substring(0, orderPublicItem.shopCouponId.length()-1);
                    }

                }

            }else {
                // Order types other than "1" apply no coupon, red packet or repurchase discount
                // and carry empty ids.
                orderPublicItem.coupon = 0;
                orderPublicItem.redpocket = 0;
                orderPublicItem.repurchase = 0;
                orderPublicItem.pocketId = "";
                orderPublicItem.couponId = "";
                orderPublicItem.shopCouponId = "";
                orderPublicItem.repurchaseId = "";
            }



            // The bottom row is tied to the shop row and copies the address parts as invoice
            // defaults. An empty address therefore leaves the invoice address unset.
            OrderBottomItem orderBottomItem = new OrderBottomItem(orderShopItem);

            orderBottomItem.invoice.address_province = address1.province;
            orderBottomItem.invoice.address_city = address1.city;
            orderBottomItem.invoice.address_area = address1.area;
            orderBottomItem.invoice.address_street = address1.street;
            orderBottomItem.invoice.address_details =address1.address;
            orderBottomItem.is_added_value_tax = orderShopItem.is_add_value_tax;
            orderBottomItem.store_id = orderShopItem.shop_id;

            orderBottomItem.is_city = orderShopItem.is_city;
            orderBottomItem.is_shop = orderShopItem.is_shop;
            orderBottomItem.is_express = orderShopItem.is_express;


            JSONArray freight = t.optJSONArray("freight");
            // optJSONObject(0) also returns null for an empty array. Both a missing and an empty
            // freight list therefore skip the delivery block and leave fright at 0.
            JSONObject freight1 = freight == null ? null : freight.optJSONObject(0);
            float fright=0;
            if (freight1 != null) {
                orderBottomItem.city_freight_msg = freight1.optString("city_freight_msg");
                orderBottomItem.default_express_type = freight1.optString("default_express_type");         //物流类型 1快递，2同城送，3到店自提
            // The server's default method is chosen when the store supports it; otherwise the code
            // falls back in a fixed order. The paytype codes are "3" express, "1" same-city, "2"
            // pickup and "0" none. For example, default "3" with no pickup but express supported
            // gives "3". The choice is mirrored into address1.payType.
            if(orderBottomItem.default_express_type.equals("1")){
                if(orderBottomItem.is_express) {
                    orderBottomItem.paytype = "3";
                }else if(orderBottomItem.is_city){
                    orderBottomItem.paytype = "1";
                }else if (orderBottomItem.is_shop){
                    orderBottomItem.paytype = "2";
                }else{
                    orderBottomItem.paytype = "0";
                }
                address1.payType = orderBottomItem.paytype;
            }else if (orderBottomItem.default_express_type.equals("2")){
                if (orderBottomItem.is_city){
                    orderBottomItem.paytype = "1";
                }else if (orderBottomItem.is_express){
                    orderBottomItem.paytype = "3";
                }else if (orderBottomItem.is_shop){
                    orderBottomItem.paytype = "2";
                }else{
                    orderBottomItem.paytype = "0";
                }
                address1.payType = orderBottomItem.paytype;
            }else if (orderBottomItem.default_express_type.equals("3")){
                if (orderBottomItem.is_shop){
                    orderBottomItem.paytype = "2";
                }else if (orderBottomItem.is_express){
                    orderBottomItem.paytype = "3";
                }else if (orderBottomItem.is_city){
                    orderBottomItem.paytype = "1";
                }else{
                    orderBottomItem.paytype = "0";
                }
                address1.payType = orderBottomItem.paytype;
            }
            orderBottomItem.goods_weight = freight1.optString("goods_weight");
            orderBottomItem.express_freight_price = freight1.optString("express_freight_price");
            orderBottomItem.city_freight_price = freight1.optString("city_freight_price");
            // Freight prices stay as strings. Only the price matching the chosen method is parsed
            // and added, so pickup and "0" add nothing. Express "8" with paytype "3" gives fright
            // 8.0.
            if (orderBottomItem.paytype.equals("3")){
                fright += Float.valueOf(  orderBottomItem.express_freight_price);
            } else if (orderBottomItem.paytype.equals("1")){
                fright += Float.valueOf(orderBottomItem.city_freight_price);
            }

                // Each entry of take_freight_list becomes a SelfLiftingItem on the bottom row. A
                // missing list leaves the row with no pickup points.
                JSONArray freightList = freight1.optJSONArray("take_freight_list");
                if (freightList != null) {
                    for (int j = 0; j < freightList.length(); j++) {
                        JSONObject freightObject = freightList.optJSONObject(j);
                        SelfLiftingItem selfLiftingItem = new SelfLiftingItem();
                        selfLiftingItem.id = freightObject.optString("take_id");
                        selfLiftingItem.store_id = freightObject.optString("store_id");
                        selfLiftingItem.anme = freightObject.optString("take_name");
                        selfLiftingItem.contacts_name = freightObject.optString("contacts_name");
                        selfLiftingItem.phone = freightObject.optString("contacts_phone");
                        selfLiftingItem.start_time = freightObject.optString("start_hours");
                        selfLiftingItem.end_time = freightObject.optString("end_hours");
                        selfLiftingItem.week = freightObject.optString("week");
                        selfLiftingItem.address = freightObject.optString("address");
                        selfLiftingItem.province = freightObject.optString("province");
                        selfLiftingItem.city = freightObject.optString("city");
                        selfLiftingItem.area = freightObject.optString("area");
                        orderBottomItem.list.add(selfLiftingItem);
                    }
                }
            }

            orderInfo.list.add(orderBottomItem);


            // total is whatever the bottom item already holds; this parser never assigns
            // orderBottomItem.total.
            orderPublicItem.total = orderBottomItem.total;
            orderPublicItem.fright = fright;



            // The public row is added last and is also kept as orderInfo.orderItem.
            orderInfo.list.add(orderInfo.orderItem = orderPublicItem);
            return orderInfo;
        }
        return null;
    }
}
