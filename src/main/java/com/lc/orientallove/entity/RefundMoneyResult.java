/*
 * Adds to BaseDataResult a MoneyResult whose max_total and sub_freight_price strings start empty
 * rather than null.
 */
package com.lc.orientallove.entity;

import com.lc.orientallove.httpresult.BaseDataResult;

public class RefundMoneyResult extends BaseDataResult {
    public MoneyResult result;

    public class MoneyResult {
        public String max_total = "";
        public String sub_freight_price = "";
    }
}
