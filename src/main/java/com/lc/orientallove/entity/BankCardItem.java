/*
 * Serializable pair of strings: the card's bank name and card_number_enc.
 */
package com.lc.orientallove.entity;

import java.io.Serializable;

public class BankCardItem implements Serializable {
    public String card_bank_name;
    public String card_number_enc;
}
