/*
 * Base type that every result class here extends for code and message, except
 * NewShopHomeIndexResult.
 */
package com.lc.orientallove.httpresult;

public class BaseDataResult {

    public int code;

    public String message;
}
