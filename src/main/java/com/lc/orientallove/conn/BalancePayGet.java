/*
 * Pays with the account balance: the trade number and payment password go out through BaseAsyPost,
 * and Gson maps the whole JSON reply, envelope included, onto Info.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.Info;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 余额支付
 */
@HttpInlet(Conn.BALANCE_PAYMENT)
public class BalancePayGet extends BaseAsyPost<Info> {
    public String out_trade_no;
    public String pay_password;

    public BalancePayGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        // The base parser runs first, but its return value is dropped and only the Gson mapping is
        // returned.
        super.parser(object);
        return new Gson().fromJson(object.toString(), Info.class);
    }
}
