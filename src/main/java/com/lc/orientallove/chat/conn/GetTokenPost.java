/*
 * Request tagged with inlet group/getToken, built on BaseAsyPostForm rather than BaseAsyPost and
 * with no fields of its own; the reply is mapped onto RongTokenResult.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.lc.orientallove.chat.model.RongTokenResult;
import com.lc.orientallove.conn.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("group/getToken")
public class GetTokenPost extends BaseAsyPostForm<RongTokenResult> {

    public GetTokenPost(AsyCallBack<RongTokenResult> callBack) {
        super(callBack);
    }

    @Override
    protected RongTokenResult parser(JSONObject o) throws Exception {
        super.parser(o);
        Gson gson = new Gson();
        // Gson fills only those RongTokenResult fields whose names match reply keys; the rest keep
        // their defaults.
        return gson.fromJson(o.toString(), RongTokenResult.class);
    }
}
