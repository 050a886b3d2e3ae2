/*
 * Holds one order with its status, pricing, delivery and store details and the list of ordered
 * goods lines; every value, including prices and counts, is text.
 */
package com.lc.orientallove.entity;

import java.util.List;

public class FiveWinOrderItem {
    public String order_attach_id;//订单id
    public String order_type;
    public String number;
    public String create_time;
    /**
     * Text field, so a check for the paid states means comparing against "1" and "2" as strings.
     */
    public String status;//    0 未支付，1 和 2 是已支付，其中1是未签合同，2是投资中，3是完结退回了本金的收益
    public String subtotal_price;
    public String distribution_type;
    public String dada;
    public String express_number;
    public String express_value;
    public String store_id;
    public OrderStoreInfo store_list;
    public String  subtotal_freight_price;//运费0
    public String order_attach_number;
    /**
     * Not initialized, so it stays null until assigned.
     */
    public List<FWGoodsListItem> order_goods_list;




    /**
     * Non-static inner class, so building one in code needs an enclosing order, as order.new
     * FWGoodsListItem().
     */
    public class FWGoodsListItem{
        public String goods_name;
        public String order_attach_id;
        public String products_id;
        public String attr;
        public String quantity;
        public String goods_attr;
        public String file;
        public String order_goods_id;
        public String original_price;
        public String single_price;
        public String sub_freight_price;//运费
        public String status;
        public String goods_id;
        public String goods_name_style="";

    }

}
