/*
 * Maps the reply onto the Info entity through JsonUtil, returning null if mapping throws. price
 * and goods_price default to empty strings, while store_id and goods_id stay null until the caller
 * sets them.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.Info;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("goods/depreciate_goods")
public class PriceReducationGet extends BaseAsyPost<Info> {
    public String price="";
    public String goods_price="";
    public String store_id;
    public String goods_id;
    public PriceReducationGet(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * super.parser runs first and its return value is ignored.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(),Info.class);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
