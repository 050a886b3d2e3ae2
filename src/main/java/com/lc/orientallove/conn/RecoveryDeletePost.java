/*
 * Maps the reply onto the Info entity through JsonUtil; integral_order_id starts as "" until the
 * caller sets it.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.Info;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/conversion_record_delete")
public class RecoveryDeletePost extends BaseAsyPostForm<Info> {
    public String integral_order_id="";

    public RecoveryDeletePost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * The base parser runs first; any mapping exception is printed and null is returned.
     */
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
