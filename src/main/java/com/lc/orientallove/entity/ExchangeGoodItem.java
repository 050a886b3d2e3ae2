/*
 * Holds one points-exchange goods record with its price, spec, shipping and status, and keeps
 * every value as text.
 */
package com.lc.orientallove.entity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGoodItem {

    public String integral_name;
    public String file;
    public String integral;//兑换所需积分
    public String price;//兑换所需金额
    /**
     * Starts as "0", so a missing sales count reads as zero rather than null.
     */
    public String sale_number = "0";
    public String attr;//规格
    public List<String> impletionList=new ArrayList<>();
    public String express_name;//物流名字
    public String express_number;//物流号
    public String express_value;//物流类型
    public String integral_id;
    public String integral_order_id;
    public String status;//-1,拒绝;0、代发货;1:代收货;2:完成


}
