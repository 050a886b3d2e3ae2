/*
 * Maps the reply onto the Info entity via JsonUtil. coupon_id has no default, while store_id and
 * goods_classify_id start as empty strings.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.Info;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member_coupon/get")
public class ReceiveCouponPost extends BaseAsyPostForm<Info> {
    public String coupon_id;
    public String store_id="";
    public String goods_classify_id="";

    public ReceiveCouponPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // A failed mapping is printed and falls through to return null.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
