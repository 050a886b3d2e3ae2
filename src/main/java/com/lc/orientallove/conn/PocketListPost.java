/*
 * Builds a PocketInfo from a paged list of red packets plus usage counts, returning null unless
 * code is 0. Paging totals come from "result" and its rows from "result.data", each turned into a
 * RedPocketItem tagged with this request's status. The unused, used and expired counts come from
 * "statistics". Either section may be absent, and its fields then stay unset while the info is
 * still returned.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.entity.PocketInfo;
import com.lc.orientallove.recycler.item.RedPocketItem;
import com.lc.orientallove.utils.MoneyUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("member_packet/index")
public class PocketListPost extends BaseAsyPostForm<PocketInfo> {
    public String status;
    /**
     * page starts at 1.
     */
    public int page = 1;

    public PocketListPost(AsyCallBack<PocketInfo> back) {
        super(back);
    }

    @Override
    protected PocketInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        PocketInfo info = new PocketInfo();
        info.code = object.optInt("code");

        if (info.code == 0) {
            JSONObject jsonObject2 = object.optJSONObject("result");
            if (jsonObject2 != null) {
                info.total = jsonObject2.optInt("total");
                info.per_page = jsonObject2.optInt("per_page");
                info.current_page = jsonObject2.optInt("current_page");
                JSONArray jsonArray = jsonObject2.optJSONArray("data");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        RedPocketItem item = new RedPocketItem(null);
                        // Each item takes its type from this request's status field, not from the
                        // server row, so status must be set before the reply is parsed.
                        item.type = status;
                        item.id = jsonObject.optString("red_packet_id");
                        item.title = jsonObject.optString("title");
                        item.actual_price = jsonObject.optString("actual_price");
                        item.full_subtraction_price = jsonObject.optString("full_subtraction_price");
                        item.start_time = jsonObject.optString("start_time");
                        item.end_time = jsonObject.optString("end_time");
                        // A time value containing a space keeps only the part before it, which
                        // ChangeLineToPoint is then given together with "-" and "."; a value with
                        // no space is left exactly as returned.
                        if (item.start_time.contains(" ")) {
                            item.start_time = MoneyUtils.ChangeLineToPoint(item.start_time.split(" ")[0], "-", ".");
                        }
                        if (item.end_time.contains(" ")) {
                            item.end_time = MoneyUtils.ChangeLineToPoint(item.end_time.split(" ")[0], "-", ".");
                        }
                        info.list.add(item);
                    }
                }
            }
            JSONObject jsonObject1 = object.optJSONObject("statistics");
            if (jsonObject1 !=null) {
                info.unused = jsonObject1.optString("unused");//未使用
                info.been_used = jsonObject1.optString("been_used");//已使用
                info.have_expired = jsonObject1.optString("have_expired");//已失效
            }
            return info;
        }
        return null;
    }


}
