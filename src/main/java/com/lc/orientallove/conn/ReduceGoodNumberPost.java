/*
 * Carries a cart_id and a number and maps the reply onto the Info entity through JsonUtil; number
 * is an int field, so it is 0 until set.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.Info;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cart/reduce_number")
public class ReduceGoodNumberPost extends BaseAsyPostForm<Info> {
    public int number;
    public String cart_id;

    public ReduceGoodNumberPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Mapping exceptions are printed and turned into null.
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
