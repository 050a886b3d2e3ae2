/*
 * Request bound to the "index/adBrowseInc" endpoint that carries adv_id. Gson maps the whole
 * response onto BaseDataResult by field name; unlike the sibling requests, it does not call the
 * base parser, and a parse error propagates to the caller.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.httpresult.BaseDataResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/adBrowseInc")
public class AdBrowsePost extends BaseAsyPost<BaseDataResult> {
    public AdBrowsePost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    public String adv_id;

    @Override
    protected BaseDataResult parser(JSONObject jsonObject) throws Exception {
        BaseDataResult result = new Gson().fromJson(jsonObject.toString(), BaseDataResult.class);
        return result;
    }
}
