/*
 * Loads the details of one adoption item from "combo/foster_view", selected by goods_id. The
 * response is mapped into AdoptionGoodsDetailsResult after the base parser runs.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.httpresult.AdoptionGoodsDetailsResult;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("combo/foster_view")
public class AdoptionGoodsDetailsPost extends BaseAsyPost<AdoptionGoodsDetailsResult> {
    public AdoptionGoodsDetailsPost(AsyCallBack<AdoptionGoodsDetailsResult> back) {
        super(back);
    }


    /**
     * Left null until the caller sets it, so the item id has to be assigned before the request is
     * sent.
     */
    public String goods_id;
    @Override
    protected AdoptionGoodsDetailsResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // A mapping failure returns null after the stack trace is printed.
        try {
            AdoptionGoodsDetailsResult result = JsonUtil.parseJsonToBean(jsonObject.toString(),AdoptionGoodsDetailsResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
