/*
 * Event holding one integer type. GoodAttributeDialog posts it with 0 after a successful add.
 */
package com.lc.orientallove.eventbus;

/**
 * 购物车数量需要刷新；type 为 0 时首页重新请求数量。
 */
public class CarRefresh {
    public int type;

    public CarRefresh(int type) {
        this.type = type;
    }
}
