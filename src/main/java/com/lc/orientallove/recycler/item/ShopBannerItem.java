/*
 * Serializable Item holding one string field, recomme_file, and nothing more.
 */
package com.lc.orientallove.recycler.item;

import com.fenrilio.helper.adapter.Item;
import java.io.Serializable;

public class ShopBannerItem extends Item implements Serializable {
    public String recomme_file;
}
