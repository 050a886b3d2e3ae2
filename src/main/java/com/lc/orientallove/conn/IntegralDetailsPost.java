/*
 * Loads one page of the points history and maps the response onto an IntegralDetailBean through
 * JsonUtil. The caller picks the page and the type filter; type defaults to an empty string.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.IntegralDetailBean;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/detail")
public class IntegralDetailsPost extends BaseAsyPostForm<IntegralDetailBean> {

    /**
     * Page number, starting at 1.
     */
    public int page = 1;
    /**
     * Defaults to an empty string, not null.
     */
    public String type = "";

    public IntegralDetailsPost(AsyCallBack<IntegralDetailBean> callBack) {
        super(callBack);
    }

    @Override
    protected IntegralDetailBean parser(JSONObject o) throws Exception {
        super.parser(o);
        // Only the mapping is inside try; a failure prints the trace and returns null instead of
        // throwing.
        try {
            IntegralDetailBean result = JsonUtil.parseJsonToBean(o.toString(), IntegralDetailBean.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
