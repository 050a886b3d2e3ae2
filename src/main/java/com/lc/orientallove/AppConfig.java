/*
 * Shares three fixed settings; interface fields are implicitly public, static and final.
 */
package com.lc.orientallove;

public interface AppConfig {

    int baseUrl = 0;

    int type = 2;

    String isMoreStore = "2";
}
