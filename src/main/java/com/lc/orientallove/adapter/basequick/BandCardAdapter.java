/*
 * Binds each bank card entry to a row of item_bank_card_view, showing the bank name and the card
 * number as three groups of asterisks followed by the card_number_enc value.
 */
package com.lc.orientallove.adapter.basequick;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.orientallove.R;
import com.lc.orientallove.entity.BankCardItem;
import com.lc.orientallove.utils.TextUtil;

import java.util.List;

public class BandCardAdapter extends BaseQuickAdapter<BankCardItem, BaseViewHolder> {

    public BandCardAdapter(Context context, List<BankCardItem> data) {
        super(R.layout.item_bank_card_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardItem item) {
        // A bank name that TextUtil.isNull flags is shown as an empty string instead of being
        // passed through.
        helper.setText(R.id.item_bank_name_tv, !TextUtil.isNull(item.card_bank_name) ? item.card_bank_name : "");
        helper.setText(R.id.item_bank_cardId_tv, "**** **** **** " + item.card_number_enc);
    }
}
