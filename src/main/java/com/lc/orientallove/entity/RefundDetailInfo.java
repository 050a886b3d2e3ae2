/*
 * Collects the sections of one refund detail view as recycler items: title, address, express
 * state, money, express, amend, bottom, failure and revoke-or-change parts. It also holds a
 * contact phone, a status code and message, and the int is_get_goods. Each section field stays
 * null until it is assigned, so code that renders them must check each one. is_get_goods defaults
 * to 0.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.recycler.item.AmendApplicationItem;
import com.lc.orientallove.recycler.item.RefundDetailAddressItem;
import com.lc.orientallove.recycler.item.RefundDetailBottomItem;
import com.lc.orientallove.recycler.item.RefundDetailExpressItem;
import com.lc.orientallove.recycler.item.RefundDetailExstateItem;
import com.lc.orientallove.recycler.item.RefundDetailFailItem;
import com.lc.orientallove.recycler.item.RefundDetailMoneyItem;
import com.lc.orientallove.recycler.item.RefundDetailTitleItem;
import com.lc.orientallove.recycler.item.RevokeAndChangeItem;

public class RefundDetailInfo {
    public RefundDetailTitleItem refundDetailTitleItem;
    public RefundDetailAddressItem addressItem;
    public RefundDetailExstateItem exstateItem;
    public RefundDetailMoneyItem moneyItem;
    public RefundDetailExpressItem expressItem;
    public AmendApplicationItem amendApplicationItem;
    public RefundDetailBottomItem bottomItem;
    public RefundDetailFailItem failItem;
    public RevokeAndChangeItem revokeAndChangeItem;
    public String phone;
    public int code;
    public String message;
    public int is_get_goods;
}
