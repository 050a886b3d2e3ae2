/*
 * Deserializes the whole response with Gson into a PointGoodListModel. type defaults to "0",
 * integral_classify_id starts unset, and page starts at 1.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.PointGoodListModel;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/goods")
public class PointGoodListPost extends BaseAsyPost<PointGoodListModel> {
    //积分商品列表
    public PointGoodListPost(AsyCallBack<PointGoodListModel> back) {
        super(back);
    }

    public String type = "0";
    public String integral_classify_id;
    public int page = 1;

    /**
     * super.parser is not called, and Gson errors propagate out of this method instead of becoming
     * null.
     */
    @Override
    protected PointGoodListModel parser(JSONObject t) throws Exception {
        return new Gson().fromJson(t.toString(), PointGoodListModel.class);
    }
}
