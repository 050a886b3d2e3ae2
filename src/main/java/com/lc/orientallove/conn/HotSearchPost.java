/*
 * Fetches the hot search terms and returns them with the response code and message in the nested
 * Info. Terms are read from the "result" array only when the code is 0, and entries that
 * TextUtil.isNull flags are skipped. Info is always returned, even on a non-zero code.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("search/hot")
public class HotSearchPost extends BaseAsyPostForm<HotSearchPost.Info> {
    public HotSearchPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /**
     * No default value; it stays null unless the caller sets it.
     */
    public String type;

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        info.message = o.optString("message");
        TOAST = info.message;
        JSONArray result = o.optJSONArray("result");
        // If the code is not 0 or "result" is missing, list stays empty but code and message are
        // still filled in.
        if (info.code == 0 && result != null) {
            for (int i = 0; i < result.length(); i++) {
                // optString returns an empty string for a missing index, and such entries are then
                // filtered by the TextUtil.isNull check.
                String content = result.optString(i);
                if(!TextUtil.isNull(content))
                    info.list.add(content);
            }
        }
        return info;
    }

    /**
     * Inner, non-static result holder; list starts as an empty ArrayList, so callers never see it
     * null.
     */
    public class Info {
        public int code;
        public String message;
        public List<String> list = new ArrayList<>();
    }
}
