/*
 * Loads the adoption-centre listing from "combo/foster_index". The request sets no fields of its
 * own, and the response is mapped into AdroptionCenterResult after the base parser runs.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.httpresult.AdroptionCenterResult;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("combo/foster_index")
public class AdoptionCenterListPost extends BaseAsyPost<AdroptionCenterResult> {
    public AdoptionCenterListPost(AsyCallBack<AdroptionCenterResult> back) {
        super(back);
    }

    @Override
    protected AdroptionCenterResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // A mapping error is printed and returns null, so a malformed response does not throw.
        try {
            AdroptionCenterResult adroptionCenterResult = JsonUtil.parseJsonToBean(jsonObject.toString(),AdroptionCenterResult.class);
            return adroptionCenterResult;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
