/*
 * Deserializes the full response with Gson into a PointClassfyModel; the class also carries
 * HttpFinish(true).
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.PointClassfyModel;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/classify")
@HttpFinish(true)
public class PointClassfyPost extends BaseAsyPost<PointClassfyModel> {
    //积分分类

    public PointClassfyPost(AsyCallBack<PointClassfyModel> back) {
        super(back);
    }

    /**
     * super.parser is not called here, and a Gson failure is not caught but thrown out of parser.
     */
    @Override
    protected PointClassfyModel parser(JSONObject t) throws Exception {
        return new Gson().fromJson(t.toString(), PointClassfyModel.class);
    }

}
