/*
 * Gathers a shop home page: long images and image tiles in two lists that start empty, a banner
 * item and a coupon item that stay null until set, and code, message and paging fields.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.recycler.item.ShopBannerItem;
import com.lc.orientallove.recycler.item.ShopCouponItem;
import com.lc.orientallove.recycler.item.ShopHomeGlideImageItem;
import com.lc.orientallove.recycler.item.ShopLongImageItem;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeInfo {
    public List<ShopLongImageItem> shopLongImageItem=new ArrayList<>();
    public List<ShopHomeGlideImageItem> list=new ArrayList<>();
    public ShopBannerItem shopBannerItem;
    public ShopCouponItem shopCouponItem;
    public int code;
    public String message;

    public int total;
    public int current_page;
    public int per_page;

}
