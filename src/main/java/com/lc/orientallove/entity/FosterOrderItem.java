/*
 * Holds one foster or adoption order with its type, status, delivery and store data plus its goods
 * lines; codes and prices are all stored as strings.
 */
package com.lc.orientallove.entity;

import java.util.List;

public class FosterOrderItem {

    public String order_attach_id;
    public String order_type;// 0送养 1领养，领养就是需要选择领养时间
    public String number;//产品编号
    public String subtotal_price;//订单费用
    public String create_time;
    public String distribution_type;// 20分销订单  30普通订单
    public String dada;//0没有  1达达
    public String express_number;
    public String express_value; //快递类型 12顺丰
    public String status;//订单状态 0、未支付；1、未发货；2、已发货；3、待评价；4完成（付定金和尾款都可以成为已发货）
    public String store_id;
    public OrderStoreInfo store_list;
    public String  subtotal_freight_price;//运费0
    public String order_attach_number;//订单号
    /**
     * Left null until set, so callers that iterate it need a null check.
     */
    public List<FosterGoodsListItem> order_goods_list;

    /**
     * Non-static inner class, so new instances need an enclosing FosterOrderItem, as order.new
     * FosterGoodsListItem().
     */
    public class FosterGoodsListItem{

        public String goods_name;
        public String order_attach_id;
        public String products_id;//对应商品的foster_age
        public String quantity;
        public String file;
        public String order_goods_id;// remark_status
        public String original_price;
        public String single_price;
        public String sub_freight_price;
        public String status;//状态 0 等待  1商家拒绝
        public String goods_id;
        /**
         * Starts as an empty string rather than null.
         */
        public String goods_name_style="";

    }
}
