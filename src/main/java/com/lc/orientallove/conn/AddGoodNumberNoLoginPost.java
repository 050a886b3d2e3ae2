/*
 * Sends a new quantity for a visitor's cart line to "login_cart/add_number". The line is found by
 * login_cart_id together with the device UUID, and the response is mapped into Info.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.entity.Info;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("login_cart/add_number")
public class AddGoodNumberNoLoginPost extends BaseAsyPostForm<Info> {


    public AddGoodNumberNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * The UUID is read from preferences when the request object is constructed.
     */
    public String identification = BaseApplication.basePreferences.readUUID();
    public String login_cart_id;
    /**
     * Being an int, number starts at 0 when the caller does not set it.
     */
    public int number;

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // A mapping failure returns null after the stack trace is printed.
        try {
            Info info = JsonUtil.parseJsonToBean(jsonObject.toString(),Info.class);
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
