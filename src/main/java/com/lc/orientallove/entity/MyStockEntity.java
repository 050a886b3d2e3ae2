/*
 * Pairs two stock amounts, hold_stock and original_stock, both as strings.
 */
package com.lc.orientallove.entity;

public class MyStockEntity {

    public String hold_stock;
    public String original_stock;
}
