/*
 * Serializable goods entry; name, id, price and image start empty, while contract_time starts
 * null.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;

public class FiveWinItem implements Serializable {

    public String goods_name="";
    public String goods_id="";
    public String shop_price="";
    public String file="";
    public String contract_time;//合约期限 如 一年就是1，二年就是2，获利完成关闭订单和收益截止是以合约期限来算（如果是1，那就按照365*24算）
}
