/*
 * Per-store footer row for checkout holding freight, delivery and invoice options. invoice and the
 * self-pickup list start non-null. total is a float, and the boolean delivery flags default to
 * false.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import com.lc.orientallove.entity.SelfLiftingItem;
import com.lc.orientallove.eventbus.Invoice;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderBottomItem extends Item implements Serializable {
    public String city_freight_msg;
    public String city_freight_price;
    public int count;
    public String default_express_type;
    public String express_freight_price;
    public String goods_weight;
    public Invoice invoice = new Invoice();
    public String is_added_value_tax;
    public boolean is_city;
    public boolean is_express;
    public boolean is_shop;
    public List<SelfLiftingItem> list = new ArrayList<>();
    public String paytype;
    public String store_id;
    public float total;

    /** 这一行所属的店铺 */
    public OrderShopItem shopItem;

    /**
     * The only constructor, so every footer is created already linked to its store row, which may
     * still be null.
     */
    public OrderBottomItem(OrderShopItem shopItem) {
        this.shopItem = shopItem;
    }
}
