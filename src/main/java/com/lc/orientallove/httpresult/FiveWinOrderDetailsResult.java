/*
 * Detail data for one five-win order, nested under result: payment, contract, playback, consignee
 * address, store and pickup fields, plus the ordered goods. Every field except the two nested
 * objects is a String, including amounts, times and status.
 */
package com.lc.orientallove.httpresult;

import com.lc.orientallove.entity.OrderGoodsInfo;
import com.lc.orientallove.entity.OrderStoreInfo;

import java.util.List;

/**
 * @ClassName FiveWinOrderDetailsResult
 */
public class FiveWinOrderDetailsResult extends BaseDataResult {
    public DataRestult result;

    /**
     * Only subtotal_back_integral has an initializer (""). Every other field is null until
     * assigned, so reading one needs a null check.
     */
    public class DataRestult{
        public String number;
        public String pay_type;
        //物流订单号
        public String express_number;
        public String subtotal_freight_price;
        public String subtotal_price;
        public String create_time;
        public String status;
        public String order_type;
        public String message;
        public String express_value;
        public String order_attach_id;
        public String order_attach_number;
        //合同信息
        public String contract_url;
        public String contract_time;
        public String use_contract_time;
        public String distribution_type;
        public String subtotal_original_price;
        public String subtotal_back_integral = "";
        //视频回放
        public String live_url;
        public String consignee_name;
        public String consignee_phone;
        public String distribution_tel;
        public String store_id;
        public String address_province;
        public String address_city;
        public String address_area;
        public String address_street;
        public String address_details;
        public String shipped_quantity;
        /**
         * Nested store record, distinct from the flat store_id string above; it may be null.
         */
        public OrderStoreInfo store_list;
        public String dada;
        /**
         * List of ordered goods; null until set.
         */
        public List<OrderGoodsInfo> order_goods_details;
        //到店自提的编号
        public String take_code;
        public String take_id;
        public String take_time;
    }
}
