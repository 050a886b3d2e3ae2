/*
 * After a payment, asks for the order's status by number, price and type through BaseAsyPost. Gson
 * maps the whole reply onto BaseDataResult.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.BaseDataResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 支付后查询订单状态
 */
@HttpInlet(Conn.GET_ORDER_STATE)
public class GetOrderStatus extends BaseAsyPost<BaseDataResult> {
    public String number;
    public String price;
    public String type;

    public GetOrderStatus(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    @Override
    protected BaseDataResult parser(JSONObject object) throws Exception {
        // The base parser runs first; its return value is dropped.
        super.parser(object);
        return new Gson().fromJson(object.toString(), BaseDataResult.class);
    }
}
