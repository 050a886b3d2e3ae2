/*
 * Binds the member to the given superior with a form request, and Gson maps the full reply onto
 * Info.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.Info;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 绑定分销关系，superior 为上级的分销 id
 */
@HttpInlet(Conn.DISTRIBUTION_BIND)
public class DistributionBindPost extends BaseAsyPostForm<Info> {
    public String superior;

    public DistributionBindPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        // The base parser's result is ignored; the Gson mapping is returned instead.
        super.parser(object);
        return new Gson().fromJson(object.toString(), Info.class);
    }
}
