/*
 * Serializable buy record for one goods item; every field except create_time starts as an empty
 * string, not null.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;

public class FiveWinBuyRecordItem implements Serializable {

    public String nickname="";//用户名
    public String goods_id="";
    public String subtotal_price="";//投资金额，购买价格
    public String create_time;//订单日期
    public String file="";
}
