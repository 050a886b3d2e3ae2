/*
 * Reads the shop switches into a fresh SwitchData. code and message come from the top level and
 * is_coupon from the data object; the same message string is also stored in TOAST.
 */
package com.lc.orientallove.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺配色和功能开关（Conn.COLOR_MATCHING）。开关放在 SwitchData，应用启动时取一次存进 BaseApplication.swichInfo。
 */
@HttpInlet(Conn.COLOR_MATCHING)
public class ColorMatchingGet extends BaseAsyPost<ColorMatchingGet.SwitchData> {

    public static class SwitchData {
        public int code;
        public String message = "";
        /** 是否显示店铺优惠券，"1" 为显示；服务器没给时不显示。 */
        public String is_coupon = "0";
    }

    public ColorMatchingGet(AsyCallBack<SwitchData> callBack) {
        super(callBack);
    }

    @Override
    protected SwitchData parser(JSONObject object) throws Exception {
        super.parser(object);
        SwitchData data = new SwitchData();
        // optInt gives 0 when code is missing, so a reply with no code reads the same as code 0.
        data.code = object.optInt("code");
        TOAST = data.message = object.optString("message");
        JSONObject result = object.optJSONObject("data");
        if (result != null) {
            // Both a missing data object and a missing key leave the default "0" in place.
            data.is_coupon = result.optString("is_coupon", "0");
        }
        return data;
    }
}
