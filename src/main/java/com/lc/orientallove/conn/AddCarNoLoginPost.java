/*
 * Adds goods to the cart of a visitor who is not logged in, through "login_cart/create". The cart
 * is tied to a device UUID from preferences. The response is mapped into Info after the base
 * parser runs.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.entity.Info;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("login_cart/create")
public class AddCarNoLoginPost extends BaseAsyPostForm<Info> {
    /**
     * The initializer runs after super(back) for each new instance, so every request reads the
     * stored UUID at construction time.
     */
    public String identification = BaseApplication.basePreferences.readUUID();
    /**
     * Optional fields default to empty strings rather than null.
     */
    public String goods_id = "";
    public String store_id = "";
    public String goods_name = "";
    public String file = "";
    public String number = "";
    public String attr = "";
    public String goods_attr = "";
    public String products_id = "";

    public AddCarNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // A mapping failure prints the stack trace and returns null.
        try {
            Info info = JsonUtil.parseJsonToBean(jsonObject.toString(),Info.class);
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
