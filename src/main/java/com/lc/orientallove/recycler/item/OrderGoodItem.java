/*
 * Checkout goods line with quantity and unit price.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class OrderGoodItem extends Item implements Serializable {
    public String attr;
    /**
     * A boxed Float, so unlike price it can be null when no discount is set.
     */
    public Float discount_price;
    public String goods_attr;
    public String goods_id;
    public boolean isCar;
    public int number;
    public float price;
    public String thumb_img;
    public String title;

    /** 这件商品所属的店铺 */
    public OrderShopItem shopItem;

    /**
     * The only constructor, so the owning store row is always supplied, though it may be null.
     */
    public OrderGoodItem(OrderShopItem shopItem) {
        this.shopItem = shopItem;
    }
}
