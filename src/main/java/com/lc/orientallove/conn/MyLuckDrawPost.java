/*
 * Fetches one page of the member's lottery orders filtered by status, and Gson maps the whole
 * reply onto MyLuckDrawBean.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.MyLuckDrawBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的抽奖订单
 */
@HttpInlet(Conn.LOTTERY_ORDER)
public class MyLuckDrawPost extends BaseAsyPost<MyLuckDrawBean> {
    /**
     * Starts at the first page; each request object holds its own page number.
     */
    public int page = 1;
    public String status;

    public MyLuckDrawPost(AsyCallBack<MyLuckDrawBean> callBack) {
        super(callBack);
    }

    @Override
    protected MyLuckDrawBean parser(JSONObject object) throws Exception {
        super.parser(object);
        return new Gson().fromJson(object.toString(), MyLuckDrawBean.class);
    }
}
