/*
 * Request tagged with inlet group/create_meeting, holding group id, title, start time, end time
 * and type as strings, and parsing the reply as a plain BaseModel.
 */
package com.lc.orientallove.chat.conn;

import com.google.gson.Gson;
import com.lc.orientallove.chat.model.BaseModel;
import com.lc.orientallove.conn.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("group/create_meeting")
public class CreateMeetingApplyPost extends BaseAsyPost<BaseModel> {

    public String chat_group_id;

    public String title;

    public String start_time;
    public String end_time;
    public String type;

    public CreateMeetingApplyPost(AsyCallBack<BaseModel> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel parser(JSONObject o) throws Exception {
        super.parser(o);
        Gson gson = new Gson();
        // The raw BaseModel.class gives Gson no type argument; malformed reply text makes Gson
        // throw out of parser.
        return gson.fromJson(o.toString(), BaseModel.class);
    }
}
