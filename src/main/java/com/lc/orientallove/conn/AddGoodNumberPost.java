/*
 * Sends a new quantity for a logged-in user's cart line to "cart/add_number". The line is chosen
 * by cart_id, and the response is mapped into Info after the base parser runs.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.Info;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cart/add_number")
public class AddGoodNumberPost extends BaseAsyPostForm<Info> {


    public AddGoodNumberPost(AsyCallBack<Info> back) {
        super(back);
    }

    public String cart_id;
    /**
     * An unset number stays at the int default of 0.
     */
    public int number;

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // A mapping failure is printed and returns null instead of throwing.
        try {
            Info info = JsonUtil.parseJsonToBean(jsonObject.toString(),Info.class);
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
