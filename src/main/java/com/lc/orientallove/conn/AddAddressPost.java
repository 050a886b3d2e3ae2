/*
 * Request for "address/create" whose public fields hold the address being created, with is_default
 * marking it as the default address. The parser runs the base class's handling and then maps the
 * full response into Info.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.Info;
import com.lc.orientallove.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address/create")
public class AddAddressPost extends BaseAsyPostForm<Info> {
    public String name;
    public String phone;
    public String area;
    public String location_address;
    public String street;
    public String lng;
    public String lat;
    public String province;
    public String city;
    public String is_default;
    public String address;
    public AddAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        // The base parser runs first and its return value is discarded.
        super.parser(jsonObject);
        try {
            Info info = JsonUtil.parseJsonToBean(jsonObject.toString(),Info.class);
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
