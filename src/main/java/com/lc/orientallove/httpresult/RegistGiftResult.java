/*
 * Gift goods for registration, held as a list directly under data that is null until set.
 */
package com.lc.orientallove.httpresult;

import com.lc.orientallove.entity.GiftGoodsItem;

import java.util.List;

/**
 * @ClassName RegistGiftResult
 */
public class RegistGiftResult extends BaseDataResult {

    public List<GiftGoodsItem> data;
}
