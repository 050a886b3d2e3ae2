/*
 * Parses a reply into an Info with total and closed brokerage, a list of notice strings and a list
 * of rule type strings, returning null unless code is 0. message goes to TOAST for any reply.
 * distribution_id defaults to "2".
 */
package com.lc.orientallove.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("distribution_withdrawal/index")
public class ProfitHomePost extends BaseAsyPostForm<ProfitHomePost.Info> {
    public String distribution_id="2";

    public ProfitHomePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info=new Info();
        TOAST=info.message=object.optString("message");
        info.code=object.optInt("code");
        if (info.code==0) {
            // When "data" is missing, the Info is still returned, with empty lists and null
            // amounts.
            JSONObject jsonObject1 = object.optJSONObject("data");
            if (jsonObject1 != null) {
                info.total_brokerage = jsonObject1.optString("total_brokerage");
                info.close_brokerage = jsonObject1.optString("close_brokerage");
                JSONArray jsonArray = jsonObject1.optJSONArray("notify_explain");
                // notify_explain is optional; each element is read with optString, so non-string
                // entries arrive as text.
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++)
                        info.list.add(jsonArray.optString(i));
                }
                // Unlike notify_explain, the rule object and its type array are read without null
                // checks, so both must be present whenever data is.
                JSONArray jsonArray2 = jsonObject1.optJSONObject("rule").optJSONArray("type");
                for (int i = 0; i < jsonArray2.length(); i++) {
                    String s=jsonArray2.optString(i);
                    info.types.add(s);
                }
            }
            return info;
        }
        return null;
    }

    public class Info {
        public String total_brokerage;
        public String close_brokerage;
        public List<String> list=new ArrayList<>();
        public List<String> types=new ArrayList<>();
        public int code;
        public String message;
    }
}
