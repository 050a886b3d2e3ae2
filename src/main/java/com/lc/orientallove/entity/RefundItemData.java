/*
 * Serializable refund line for one ordered goods, with its status, delivery type and isGet and
 * isSend flags.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;

public class RefundItemData implements Serializable {
    public String order_goods_id;
    /**
     * Defaults to "1" when no other type is set.
     */
    public String type = "1";
    public String status;
    public int distribution_type;
    public String goods_name;
    public String attr;
    public String file;

    public boolean isGet;
    public boolean isSend;


}
