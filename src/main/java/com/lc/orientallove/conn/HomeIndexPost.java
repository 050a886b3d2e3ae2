/*
 * Requests the same home-page path as HomeIndex, with pattern set to "1". The whole response is
 * mapped by Gson into a HomeDataBean by field name. Unlike the other parsers here, it does not
 * call super.parser first.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.HomeDataBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/index")
public class HomeIndexPost extends BaseAsyPost<HomeDataBean> {
    public String pattern = "1";

    public HomeIndexPost(AsyCallBack<HomeDataBean> callBack) {
        super(callBack);
    }

    @Override
    protected HomeDataBean parser(JSONObject o) throws Exception {
        // Gson maps the full response JSON, including code and message, onto HomeDataBean fields
        // whose names match the keys.
        HomeDataBean result = new Gson().fromJson(o.toString(), HomeDataBean.class);
        return result;
    }
}
