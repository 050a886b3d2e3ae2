/*
 * Sends a form-encoded update built from other, sex and nickname, and Gson maps the full JSON
 * reply onto Info.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.Info;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改昵称和性别
 */
@HttpInlet(Conn.NICKNAME_AND_SEX_UPDATE)
public class ChangeSexAndNicknamePost extends BaseAsyPostForm<Info> {
    public String other;
    public String sex;
    /** other 为 "nickname" 时的新昵称（修改昵称页） */
    public String nickname;

    public ChangeSexAndNicknamePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        // Base parsing happens before the Gson mapping, and its result is ignored.
        super.parser(object);
        return new Gson().fromJson(object.toString(), Info.class);
    }
}
