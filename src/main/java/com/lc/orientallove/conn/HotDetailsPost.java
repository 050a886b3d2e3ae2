/*
 * Fetches the detail of one hot article, chosen by article_id, and maps the response onto a
 * HotDetailsBean through JsonUtil.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.HotDetailsBean;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("home/hot_view")
public class HotDetailsPost extends BaseAsyPostForm<HotDetailsBean> {

    /**
     * No default value, so it stays null unless the caller sets it before the request.
     */
    public String article_id;

    public HotDetailsPost(AsyCallBack<HotDetailsBean> callBack) {
        super(callBack);
    }

    @Override
    protected HotDetailsBean parser(JSONObject o) throws Exception {
        // super.parser runs outside the try block, so its exceptions still propagate; only mapping
        // failures are caught.
        super.parser(o);
        try {
            HotDetailsBean result = JsonUtil.parseJsonToBean(o.toString(), HotDetailsBean.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // A mapping failure prints the stack trace and returns null rather than throwing.
            return null;
        }
    }
}
