/*
 * Parses the order/cancel reply by mapping the whole JSON onto the shared Info entity with
 * JsonUtil.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.Info;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order/cancel")
public class NoPayCancelOrderGet extends BaseAsyPost<Info> {

    public NoPayCancelOrderGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public String order_attach_id;

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        // A mapping failure is printed and turned into a null result instead of being thrown.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
