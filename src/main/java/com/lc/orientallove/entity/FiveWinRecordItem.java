package com.lc.orientallove.entity;

import java.io.Serializable;

public class FiveWinRecordItem implements Serializable {

    public String goods_name="";//商品名字
    public String goods_id="";//商品id
    public String subtotal_price="";//投资金额
    public String file="";//商品图片
    public String contract_time;
    public String order_attach_id;
    public String use_contract_time;//合约期限
    /**
     * An int here, unlike the string status in FiveWinOrderItem, so compare with numbers.
     */
    public int status;//0未支付，1未签合同，2养殖中，3合约到期
    /**
     * Declared int, so a fractional ratio cannot be held.
     */
    public int ratio;//获利比例 比如 1 就是1000 则 用subtotal_price*ratio*1000
}
