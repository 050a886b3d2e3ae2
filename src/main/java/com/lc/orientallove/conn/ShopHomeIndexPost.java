/*
 * Posts to the store home endpoint for one store and page, and maps the JSON reply onto a
 * ShopHomeInfo with Gson.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.ShopHomeInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺首页
 */
@HttpInlet(Conn.STORE_INDEX_HOME)
public class ShopHomeIndexPost extends BaseAsyPost<ShopHomeInfo> {
    /**
     * The first page is 1; callers increase it to fetch more.
     */
    public int page = 1;
    public String store_id;

    public ShopHomeIndexPost(AsyCallBack<ShopHomeInfo> callBack) {
        super(callBack);
    }

    @Override
    protected ShopHomeInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        return new Gson().fromJson(object.toString(), ShopHomeInfo.class);
    }
}
