/*
 * Reads the logged-in cart count from data.number into a hand-built Info. The top-level code and
 * message are not kept.
 */
package com.lc.orientallove.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 登录后获取购物车数量。
 */
@HttpInlet(Conn.LOGIN_CAR_NUMBER)
public class LoginCarNumberPost extends BaseAsyPost<LoginCarNumberPost.Info> {

    public LoginCarNumberPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        JSONObject data = object.optJSONObject("data");
        // A missing data object or number key leaves number at 0, so the count reads as zero.
        if (data != null) {
            info.number = data.optInt("number");
        }
        return info;
    }

    public class Info {
        public int number;
    }
}
