/*
 * Sends a confirm-receipt request for one points-shop order and maps the reply onto Info through
 * JsonUtil. The caller sets integral_order_id first; status defaults to "2".
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.Info;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/confirm_receipt")
public class IntegralConfirmTakePost extends BaseAsyPostForm<Info> {
    public IntegralConfirmTakePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
    /**
     * Defaults to "2"; the caller can change it before sending.
     */
    public String status = "2";
    /**
     * Identifies the order being confirmed; it has no default value and stays null unless set.
     */
    public String integral_order_id;
    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            Info result = JsonUtil.parseJsonToBean(o.toString(), Info.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // A mapping failure prints its trace and returns null, while errors from super.parser
            // still propagate.
            return null;
        }
    }
}
