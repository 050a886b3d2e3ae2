/*
 * Fetches the cart item count for a user who is not logged in, keyed by a UUID read from
 * basePreferences.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.BaseApplication;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("login_cart/number")
public class NoLoginCarNumberPost extends BaseAsyPostForm<NoLoginCarNumberPost.Info> {

    /**
     * Read once, when the post object is created.
     */
    public String identification = BaseApplication.basePreferences.readUUID();

    public NoLoginCarNumberPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }


    public class Info {
        public int code;
        public String message;
        public int number;

    }

    @Override
    protected Info parser(JSONObject t) throws Exception {

        super.parser(t);

        Info info = new Info();

        info.code = t.optInt("code");

        // Info is returned for any code; number stays 0 unless code is 0, and message is not read.
        if (info.code==0){
            info.number = t.optInt("result");
        }

        return info;
    }

}
