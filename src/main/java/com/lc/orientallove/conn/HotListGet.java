/*
 * Loads one page of the hot-article list and maps the whole response onto a HotListItem through
 * JsonUtil.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.HotListItem;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("home/hot_list")
public class HotListGet extends BaseAsyPost<HotListItem> {
    /**
     * Page number of the list, starting at 1.
     */
    public int page = 1;

    public HotListGet(AsyCallBack<HotListItem> callBack) {
        super(callBack);
    }

    @Override
    protected HotListItem parser(JSONObject o) throws Exception {
        // Only the JsonUtil mapping below is guarded; an exception from super.parser leaves this
        // method uncaught.
        super.parser(o);
        try {
            HotListItem result = JsonUtil.parseJsonToBean(o.toString(), HotListItem.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // On a mapping error the stack trace is printed and null is returned to the caller.
            return null;
        }
    }
}
