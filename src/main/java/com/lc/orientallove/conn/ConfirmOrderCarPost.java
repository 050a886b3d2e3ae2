/*
 * Parses the server reply for a cart checkout, which may span several stores, into an OrderInfo.
 * The OrderInfo list runs: address, pay-type holder, then per store a shop row, its goods rows and
 * a bottom (delivery) row, and finally one public totals row. Goods subtotals and the freight of
 * each store's chosen delivery method are summed across stores into the public row. That row also
 * holds coupons, red packets, repurchase vouchers and the summed goods discounts. Bottom rows are
 * also collected in orderInfo.orderBottomItems, so the address row's default method can be decided
 * from all stores at once. A non-zero code returns null after the message is stored.
 */
package com.lc.orientallove.conn;

import android.util.Log;

import com.lc.orientallove.entity.Address;
import com.lc.orientallove.entity.PurchaseOrderItem;
import com.lc.orientallove.entity.SelfLiftingItem;
import com.lc.orientallove.recycler.item.GoodCouponItem;
import com.lc.orientallove.recycler.item.OrderBottomItem;
import com.lc.orientallove.recycler.item.OrderGoodItem;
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
 * 购物车订单结算 post
 */
@HttpInlet("cart/confirm_order")
public class ConfirmOrderCarPost extends BaseAsyPostForm<OrderInfo> {

    /**
     * parser copies this value unchanged into orderPublicItem.id_set.
     */
    public String cart_id;
    public String member_address_id = "";


    public ConfirmOrderCarPost(AsyCallBack<OrderInfo> back) {
        super(back);
    }

    @Override
    protected OrderInfo parser(JSONObject t) throws Exception {
        super.parser(t);

        OrderInfo orderInfo = new OrderInfo();
        orderInfo.message = t.optString("message");
        // TOAST is set for every reply, even when a non-zero code makes parser return null.
        TOAST = t.optString("message");
        orderInfo.code = t.optInt("code");

        if (orderInfo.code == 0) {
            JSONObject addressJO = t.optJSONObject("address");
            Address address1 = new Address();
            // A missing address still adds an empty Address, so the row positions stay fixed. Its
            // unset fields then become the invoice defaults of every store.
            if (addressJO != null) {
                address1.member_address_id = addressJO.optString("member_address_id");
                address1.name = addressJO.optString("name");
                address1.phone = addressJO.optString("phone");
                address1.province = addressJO.optString("province");
                address1.city = addressJO.optString("city");
                address1.area = addressJO.optString("area");
                address1.street = addressJO.optString("street");
                address1.address = addressJO.optString("address");
                address1.lat = addressJO.optDouble("lat");
                address1.lng = addressJO.optDouble("lng");
            }
            orderInfo.list.add(address1);

            ShopPayTypeItem shopPayTypeItem = new ShopPayTypeItem();
            orderInfo.list.add(orderInfo.shopPayTypeItem = shopPayTypeItem);

            // 店铺
            JSONArray resultJA = t.optJSONArray("result");
            // Running sums across all stores: the goods total (number × price) and the freight of
            // each store's chosen method.
            float total = 0;
            float frightTotal = 0;
            if (resultJA != null) {
                for (int i = 0; i < resultJA.length(); i++) {
                    JSONObject jsonObject1 = resultJA.optJSONObject(i);
                    OrderShopItem orderShopItem = new OrderShopItem();
                    orderShopItem.shop_id = jsonObject1.optString("store_id");
                    orderShopItem.shopname = jsonObject1.optString("store_name");
                    // Only the first store's row is flagged isFirst.
                    orderShopItem.isFirst = i == 0;
                    orderShopItem.type = "1";
                    orderShopItem.logo = jsonObject1.optString("logo");


                    JSONObject optJSONObject = jsonObject1.optJSONObject("freight");
                    // Cash-on-delivery type "3" requires the store's freight object to have both
                    // is_pay_delivery and city_freight_sup equal to "1". Anything else, including
                    // a missing freight object, gives "1". Unlike ConfirmOrderBuyNowPost,
                    // is_pay_delivery is read from freight here.
                    if(optJSONObject != null && optJSONObject.optString("is_pay_delivery").equals("1")&&optJSONObject.optString("city_freight_sup").equals("1")){
                        orderShopItem.type = "3";
                    }else {
                        orderShopItem.type = "1";
                    }
                    orderInfo.list.add(orderShopItem);

                    JSONArray shopItemA = jsonObject1.optJSONArray("list");
                    //购物车 商品
                    if (shopItemA != null && shopItemA.length()>0 ) {
                        for (int j = 0; j < shopItemA.length(); j++) {
                            OrderGoodItem orderGoodItem = new OrderGoodItem(orderShopItem);
                            JSONObject jsonObject2 = shopItemA.optJSONObject(j);
                            orderGoodItem.goods_id = jsonObject2.optString("goods_id");
                            orderGoodItem.title = jsonObject2.optString("goods_name");
                            orderGoodItem.thumb_img = jsonObject2.optString("file");
                            orderGoodItem.attr = jsonObject2.optString("attr");
                            orderGoodItem.goods_attr = jsonObject2.optString("goods_attr");
                            orderGoodItem.number = jsonObject2.optInt("number");
                            orderGoodItem.isCar = false;
                            orderGoodItem.price = Float.valueOf(jsonObject2.optString("price"));
                            orderGoodItem.discount_price = Float.valueOf(jsonObject2.optString("discount_price"));
                            orderInfo.list.add(orderGoodItem);
                        }
                        shopPayTypeItem.list.add(orderShopItem);
                    }
                    // OrderBottomItem
                    OrderBottomItem orderBottomItem = new OrderBottomItem(orderShopItem);
                    orderBottomItem.invoice.address_province = address1.province;
                    orderBottomItem.invoice.address_city = address1.city;
                    orderBottomItem.invoice.address_area = address1.area;
                    orderBottomItem.invoice.address_street = address1.street;
                    orderBottomItem.invoice.address_details = address1.address;
                    JSONArray shopItemA1 = jsonObject1.optJSONArray("list");
                    // The store subtotal re-reads the same goods list as the sum of number ×
                    // price. For example, 2 × "10.5" plus 1 × "3" gives 24.0, added to whatever
                    // orderBottomItem.total started at. It enters the cart total only when the
                    // list is non-empty.
                    if (shopItemA1 != null && shopItemA1.length()>0) {
                        for (int j = 0; j < shopItemA1.length(); j++) {
                            JSONObject jsonObject3 = shopItemA1.optJSONObject(j);
                            orderBottomItem.total += jsonObject3.optInt("number") * Float.valueOf(jsonObject3.optString("price"));
                        }
                        total += orderBottomItem.total;
                    }

                    JSONObject jsonObject3 = jsonObject1.optJSONObject("freight");
                    // This is the same freight object as optJSONObject. Without it, the three
                    // support flags keep their defaults and default_express_type becomes "". An
                    // empty type matches no branch below, so paytype is not assigned here.
                    if (jsonObject3 != null){
                        orderBottomItem.is_city = jsonObject3.optString("city_freight_sup").equals("1");
                        orderBottomItem.is_shop = jsonObject3.optString("take_freight_sup").equals("1");
                        orderBottomItem.is_express = jsonObject3.optString("express_freight_sup").equals("1");
                        orderBottomItem.city_freight_msg = jsonObject3.optString("city_freight_msg");
                    }
                    orderBottomItem.default_express_type = optJSONObject != null ? optJSONObject.optString("default_express_type") : "";         //物流类型 1快递，2同城送，3到店自提
                    // The store's default method is used if supported, otherwise the code falls
                    // back in a fixed order. The codes are "3" express, "1" same-city, "2" pickup
                    // and "0" none. Default "2" with no same-city support but express support
                    // gives "3".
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
                    }
                    // count comes from the server's total_number, not from counting the goods
                    // entries.
                    orderBottomItem.count = jsonObject1.optInt("total_number");

                    Log.e("怎么数据不对呢: ","orderBottomItem.total" + orderBottomItem.total +
                            "orderBottomItem.count" + orderBottomItem.count);

                    if (jsonObject3 != null) {
                        orderBottomItem.express_freight_price = jsonObject3.optString("express_freight_price");
                        orderBottomItem.store_id = orderShopItem.shop_id;
                        orderBottomItem.city_freight_price = jsonObject3.optString("city_freight_price");
                        // Only the freight of the chosen method enters frightTotal. For example,
                        // stores choosing express "6" and same-city "4" give 10.0, and pickup adds
                        // nothing. The price string must be numeric.
                        if (orderBottomItem.paytype.equals("3")){
                            frightTotal += Float.valueOf( orderBottomItem.express_freight_price);
                        }else if (orderBottomItem.paytype.equals("1")){
                            frightTotal += Float.valueOf(orderBottomItem.city_freight_price);
                        }
                        Log.e("parser: ", "frightTotal:"+frightTotal );
                        JSONArray jsonArray = jsonObject3.optJSONArray("take_freight_list");
                        if (jsonArray != null) {
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsonObject4 = jsonArray.optJSONObject(j);
                                SelfLiftingItem selfLiftingItem = new SelfLiftingItem();
                                selfLiftingItem.id = jsonObject4.optString("take_id");
                                selfLiftingItem.store_id = jsonObject4.optString("store_id");
                                selfLiftingItem.anme = jsonObject4.optString("take_name");
                                selfLiftingItem.contacts_name = jsonObject4.optString("contacts_name");
                                selfLiftingItem.phone = jsonObject4.optString("contacts_phone");
                                selfLiftingItem.start_time = jsonObject4.optString("start_hours");
                                selfLiftingItem.end_time = jsonObject4.optString("end_hours");
                                selfLiftingItem.week = jsonObject4.optString("week");
                                selfLiftingItem.address = jsonObject4.optString("address");
                                selfLiftingItem.province = jsonObject4.optString("province");
                                selfLiftingItem.city = jsonObject4.optString("city");
                                selfLiftingItem.area = jsonObject4.optString("area");
                                orderBottomItem.list.add(selfLiftingItem);
                            }
                        }
                        // is_shop is replaced by whether any pickup point came back, so an empty
                        // take_freight_list disables pickup even when take_freight_sup was "1".
                        // paytype was already chosen from the earlier flag.
                        orderBottomItem.is_shop = orderBottomItem.list.size()!=0;
                    }
                    orderInfo.list.add(orderBottomItem);
                    // The bottom row is also collected separately for the cross-store pickup check
                    // below.
                    orderInfo.orderBottomItems.add(orderBottomItem);
                }
                // 所有店铺均为到店自提时才默认自提
                address1.payType = "2";
                for (int i = 0; i < orderInfo.orderBottomItems.size(); i++) {
                    if (!orderInfo.orderBottomItems.get(i).paytype.equals("2")){
                        address1.payType = "";
                        break;
                    }
                }



            }


            OrderPublicItem orderPublicItem = new OrderPublicItem();
            orderPublicItem.total = total;
            // coupon_price must parse as a float; a missing key gives "", which Float.valueOf
            // rejects.
            orderPublicItem.coupon =Float.valueOf(t.optString("coupon_price"));
            orderPublicItem.fright = frightTotal;
            Log.e("parser: ", "orderPublicItem.fright"+orderPublicItem.fright );
            JSONArray packetArray = t.optJSONArray("packet");
            if (packetArray != null && packetArray.length() > 0) {
                for (int j = 0; j < packetArray.length(); j++) {
                    RedPocketItem redItem = new RedPocketItem(null);
                    JSONObject jsonObject = packetArray.optJSONObject(j);
                    redItem.start_time = jsonObject.optString("start_time");
                    redItem.actual_price = jsonObject.optString("actual_price");
                    redItem.id = jsonObject.optString("member_packet_id");
                    redItem.title = jsonObject.optString("title");
                    redItem.end_time = jsonObject.optString("end_time");
                    // Only the first red packet is preselected, and its amount and id are applied;
                    // every packet is listed in pocketList.
                    redItem.isChoose =j==0 ;
                    if (j==0){
                        orderPublicItem.redpocket = Float.valueOf(redItem.actual_price);
                        orderPublicItem.pocketId = redItem.id;
                    }

                    orderPublicItem.pocketList.add(redItem);
                }
            } else {
                orderPublicItem.redpocket = 0;
                orderPublicItem.pocketId = "";
            }
            JSONArray jsonArray = t.optJSONArray("coupon");
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int j = 0; j < jsonArray.length(); j++) {
                    GoodCouponItem.Coupon coupon = new GoodCouponItem().new Coupon();
                    JSONObject couponObject = jsonArray.optJSONObject(j);
                    coupon.isChoose = true;
                    coupon.coupon_id = couponObject.optString("member_coupon_id");
                    coupon.title = couponObject.optString("title");
                    coupon.state = couponObject.optString("state");
                    coupon.actual_price = couponObject.optString("actual_price");
                    coupon.start_time = couponObject.optString("start_time");
                    coupon.end_time = couponObject.optString("end_time");
                    coupon.full_subtraction_price = couponObject.optString("full_subtraction_price");
                    // Every coupon is marked chosen and split by state. "store" coupons go to
                    // shopCouponId and are also added to orderInfo.couponList with their store_id.
                    // Other coupons go to couponId and appear only in orderPublicItem.couponList.
                    if (coupon.state.equals("store")){
                        orderPublicItem.shopCouponId+=coupon.coupon_id+",";
                        coupon.store_id = couponObject.optString("store_id");
                        orderInfo.couponList.add(coupon);
                    }else {
                        orderPublicItem.couponId+=coupon.coupon_id+",";
                    }
                    orderPublicItem.couponList.add(coupon);
                }
                if (orderPublicItem.couponId.length()>0){
                    // Drops the trailing comma of the joined ids, so "3,7," becomes "3,7". Empty
                    // fields are left untouched.
                    orderPublicItem.couponId = orderPublicItem.couponId.substring(0,orderPublicItem.couponId.length()-1);
                }
                if (orderPublicItem.shopCouponId.length()>0){
                    orderPublicItem.shopCouponId = orderPublicItem.shopCouponId.substring(0, orderPublicItem.shopCouponId.length()-1);
                }
            }

            //复购卷
            JSONArray purchase = t.optJSONArray("repurchase");
            Log.e("购物车复购券","--复购券来了 ---");
            if (purchase != null && purchase.length() > 0) {
                Log.e("购物车复购券",purchase.length()+"-----");
                for (int j = 0; j < purchase.length(); j++) {
                    JSONObject jsonObjectPurchase = purchase.optJSONObject(j);
                    PurchaseOrderItem purchaseOrderItem = new PurchaseOrderItem();
                    purchaseOrderItem.actual_price = jsonObjectPurchase.optString("actual_price");
                    purchaseOrderItem.member_repurchase_id = jsonObjectPurchase.optString("member_repurchase_id");
                    purchaseOrderItem.title = jsonObjectPurchase.optString("title");
                    // The first repurchase voucher is applied by default. Without vouchers the
                    // amount is 0 and the id is empty.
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


            orderPublicItem.id_set = cart_id;

            //购物车 提交 添加 折扣价
            for (int j = 0; resultJA != null && j < resultJA.length(); j++) {
                JSONObject jsonObject1 = resultJA.optJSONObject(j);
                JSONArray shopItemA1 = jsonObject1.optJSONArray("list");
                for (int i = 0; shopItemA1 != null && i < shopItemA1.length(); i++) {
                    JSONObject jsonObject3 = shopItemA1.optJSONObject(i);
                    Float orderPDiscountItem =  Float.valueOf(jsonObject3.optString("discount_price"))*jsonObject3.optInt("number");
                    orderPublicItem.discount_price += orderPDiscountItem;
                }
            }

            // The public row is added last and is also kept as orderInfo.orderItem.
            orderInfo.list.add(orderInfo.orderItem = orderPublicItem);
            return orderInfo;
        }

        return null;
    }
}
