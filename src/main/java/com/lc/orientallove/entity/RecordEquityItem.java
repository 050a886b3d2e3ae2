/*
 * Wraps a single order_attach_id string with no behavior.
 */
package com.lc.orientallove.entity;

public class RecordEquityItem {

    public String order_attach_id;
}
