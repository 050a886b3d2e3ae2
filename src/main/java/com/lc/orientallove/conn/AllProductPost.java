package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.ShopNewGoodInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺新品列表，按页取
 */
@HttpInlet(Conn.STORE_NEW_PRODUCT)
public class AllProductPost extends BaseAsyPost<ShopNewGoodInfo> {
    public int page = 1;
    public String store_id;

    public AllProductPost(AsyCallBack<ShopNewGoodInfo> callBack) {
        super(callBack);
    }

    @Override
    protected ShopNewGoodInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        return new Gson().fromJson(object.toString(), ShopNewGoodInfo.class);
    }
}
