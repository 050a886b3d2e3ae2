/*
 * Fetches cities and builds a HotCityItem by hand, copying only each entry's name into a new
 * CityItem. The server message is also stored in TOAST.
 */
package com.lc.orientallove.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.orientallove.recycler.item.CityItem;
import com.lc.orientallove.recycler.item.HotCityItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 城市列表（Conn.CITY_LIST），城市选择页的热门城市。
 */
@HttpInlet(Conn.CITY_LIST)
public class CityListPost extends BaseAsyPost<HotCityItem> {

    public CityListPost(AsyCallBack<HotCityItem> callBack) {
        super(callBack);
    }

    @Override
    protected HotCityItem parser(JSONObject object) throws Exception {
        super.parser(object);
        TOAST = object.optString("message");
        HotCityItem item = new HotCityItem();
        JSONArray array = object.optJSONArray("result");
        // Cities are added only when code is 0 and result is an array; in every other case an
        // empty HotCityItem comes back. For example, code 1 with a full result still gives no
        // cities, and code 0 with [{"name":"A"},{"name":"B"}] gives A then B.
        if (object.optInt("code") == 0 && array != null) {
            for (int i = 0; i < array.length(); i++) {
                item.cityItems.add(new CityItem(array.optJSONObject(i).optString("name")));
            }
        }
        return item;
    }
}
