/*
 * Abstract subclass of RongIMClient.ConnectCallback that adds no members.
 */
package com.lc.orientallove.chat.callback;

import io.rong.imlib.RongIMClient;

public abstract class MyConnectCallBack extends RongIMClient.ConnectCallback {

}
