/*
 * Uploads a new member avatar from a local File through BaseAsyPost, and Gson maps the whole JSON
 * reply onto Info.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.entity.Info;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.File;

/**
 * 修改会员头像，image 作为文件上传。
 */
@HttpInlet(Conn.INLET_MEMBER_AVATAR_UPDATE)
public class ChangeAvatarPost extends BaseAsyPost<Info> {
    public File image;

    public ChangeAvatarPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        // The base parser's result is discarded; only the Gson mapping is returned.
        super.parser(object);
        return new Gson().fromJson(object.toString(), Info.class);
    }
}
