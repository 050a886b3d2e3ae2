/*
 * Event with no data. Only its type tells subscribers anything.
 */
package com.lc.orientallove.eventbus;

public class BankCardEvent {
}
