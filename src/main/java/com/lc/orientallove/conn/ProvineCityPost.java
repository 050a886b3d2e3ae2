/*
 * Parses one level of an address picker into a list of ExpressAddressItem, each stamped with the
 * request's type. Types 4 and 5 get an extra first entry with id "0" ahead of the server's area
 * rows. The Info is returned for any code, with only code, message and type set when code is
 * non-zero.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.recycler.item.ExpressAddressItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("address/linkage")
public class ProvineCityPost extends BaseAsyPostForm<ProvineCityPost.Info> {
    //选择地址
    public String parent_id="";
    /**
     * type must be set before the reply is parsed, since parser copies it into the Info and into
     * every item and uses it to choose the extra entry.
     */
    public int type;

    public ProvineCityPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.type=type;
        TOAST = info.message = object.optString("message");
        info.code = object.optInt("code");
        if (info.code == 0) {
            JSONArray jsonArray =object.optJSONArray("result");
            // For type 4 the extra entry is added even when "result" is missing, so the list holds
            // at least that item; a reply with code 0 and no result gives a single item with id
            // "0".
            if (type==4) {
                ExpressAddressItem item = new ExpressAddressItem();
                item.type=type;
                item.id = "0";
                item.name = "暂不选择";
                info.list.add(item);
            }
            if (jsonArray!=null){
                // For type 5 the extra entry is added only when "result" is present, so an empty
                // result array still yields that one item but a missing array yields none.
                if (type==5) {
                    ExpressAddressItem item = new ExpressAddressItem();
                    item.type=type;
                    item.id = "0";
                    item.name = "全市";
                    info.list.add(item);
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    ExpressAddressItem item = new ExpressAddressItem();
                    item.type=type;
                    item.id = jsonObject.optString("area_id");
                    item.name = jsonObject.optString("area_name");
                    info.list.add(item);
                }
            }
        }
        return info;
    }


    public class Info {
        public int code;
        public String message;
        public List<ExpressAddressItem> list = new ArrayList<>();
        public int type;
    }
}
