/*
 * Holds the fields for the integral/preOrder inlet: item id, recipient name and phone, an address
 * plus its province, city, area, street and number parts, coordinates, pay_pass and from. The
 * reply is mapped onto the Info entity.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.Info;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/preOrder")
public class PriceExchangeGoodPost extends BaseAsyPostForm<Info> {
    public String integral_id;
    public String name;
    public String phone;
    public String address;
    public String lng;
    public String lat;
    public String pay_pass;
    public String from;
    public String province;
    public String city;
    public String area;
    public String street;
    public String number;
    public PriceExchangeGoodPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * The base parser runs first and its result is discarded; then any mapping failure is printed
     * and turned into null.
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
