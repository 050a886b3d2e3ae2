/*
 * Loads one page of points-shop goods into the nested Info. After the base parser runs, code and
 * message are copied, and paging numbers and goods are read from the "result" object only when the
 * code is 0. Each good is tagged with this request's type, and all goods share the integral_ratio
 * taken from the response root. Goods are added to a BaseArrayList, and only the last one is
 * flagged true.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.GoodItem;
import com.lc.orientallove.recycler.BaseArrayList;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("integral/goods")
public class IntegralGoodListPost extends BaseAsyPostForm<IntegralGoodListPost.Info> {

    public IntegralGoodListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /**
     * Page number, starting at 1.
     */
    public int page = 1;
    /**
     * Defaults to "0" and is copied into every parsed GoodItem.type, so items carry the type they
     * were requested with.
     */
    public String type = "0";
    public String integral_classify_id;

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.message = o.optString("message");
        TOAST = info.message;

        info.code = o.optInt("code");

        // A non-zero code returns an Info that holds only code and message, with no paging data
        // and an empty arrayList.
        if (info.code == 0) {
            JSONObject object = o.optJSONObject("result");
            if (object != null) {
                // total, per_page and current_page come from "result"; missing keys read as 0.
                info.total = object.optInt("total");
                info.per_page = object.optInt("per_page");
                info.current_page = object.optInt("current_page");
                JSONArray array = object.optJSONArray("data");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object1 = array.optJSONObject(i);
                        GoodItem item = new GoodItem();
                        item.type = type;
                        item.id = object1.optString("integral_id");
                        item.thumb_img = object1.optString("file");
                        item.title = object1.optString("integral_name");
                        item.integral = object1.optString("integral");
                        item.price = object1.optString("price");
                        // integral_ratio is read from the response root, not the item, so every
                        // item gets the same value; it is parsed only when non-empty.
                        if (!o.optString("integral_ratio").isEmpty()) {
                            // Float.valueOf throws NumberFormatException on non-numeric text, and
                            // that exception leaves parser because there is no try here.
                            item.integral_ratio = Float.valueOf(o.optString("integral_ratio"));
                        }
                        // The second argument is true only for the last element; for 3 items the
                        // calls pass false, false, true.
                        info.arrayList.add(item, i == array.length() - 1);
                    }
                }
            }
        }
        return info;
    }

    /**
     * Inner, non-static result holder; arrayList starts empty, so it is never null even when
     * nothing is parsed.
     */
    public class Info {
        public int code;
        public String message;

        public int total;
        public int per_page;
        public int current_page;

        public BaseArrayList arrayList = new BaseArrayList();
    }
}
