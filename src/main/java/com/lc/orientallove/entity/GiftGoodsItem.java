/*
 * Serializable gift goods entry; isSelected starts false, and every text field except store_id
 * starts empty.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;

public class GiftGoodsItem implements Serializable{

    public String goods_name="";
    public String goods_id="";
    public String shop_price="";
    public String file="";
    public String store_id;
    public boolean isSelected;
    public int shop;
}
