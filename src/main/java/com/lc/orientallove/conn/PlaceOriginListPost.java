/*
 * Maps the whole response JSON onto a PlaceOriginResult through JsonUtil; page starts at 1.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.httpresult.PlaceOriginResult;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("product/index")
public class PlaceOriginListPost extends BaseAsyPost<PlaceOriginResult> {
    public PlaceOriginListPost(AsyCallBack<PlaceOriginResult> back) {
        super(back);
    }

    public int page=1;

    @Override
    protected PlaceOriginResult parser(JSONObject t) throws Exception {
        super.parser(t);
        // Any exception during mapping is printed and swallowed, so a malformed reply reaches the
        // caller as null rather than as a thrown error.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), PlaceOriginResult.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
