/*
 * Posts to the rush-sale goods endpoint for one interval and page, and maps the JSON reply onto a
 * RushGoodsInfo with Gson.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.recycler.item.RushGoodsInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 抢购商品列表
 */
@HttpInlet(Conn.RUSH_GOODS)
public class RushGoodsPost extends BaseAsyPost<RushGoodsInfo> {
    public String interval_id;
    /**
     * Paging starts at 1, not 0; callers raise this value to load further pages.
     */
    public int page = 1;

    public RushGoodsPost(AsyCallBack<RushGoodsInfo> callBack) {
        super(callBack);
    }

    @Override
    protected RushGoodsInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        return new Gson().fromJson(object.toString(), RushGoodsInfo.class);
    }
}
