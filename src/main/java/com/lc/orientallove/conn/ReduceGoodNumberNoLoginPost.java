/*
 * Counterpart of ReduceGoodNumberPost that uses login_cart_id and an identifier from readUUID
 * instead of cart_id. The reply maps onto Info, or null if mapping fails.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.entity.Info;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("login_cart/reduce_number")
public class ReduceGoodNumberNoLoginPost extends BaseAsyPostForm<Info> {
    public int number;
    public String login_cart_id;
    /**
     * identification is read from preferences once, when the instance is created.
     */
    public String identification= BaseApplication.basePreferences.readUUID();

    public ReduceGoodNumberNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
