/*
 * Merges the guest cart into the account's cart with a form request that carries a device
 * identification. Gson maps the whole reply onto Info.
 */
package com.lc.orientallove.conn;

import com.google.gson.Gson;
import com.lc.orientallove.BaseApplication;
import com.lc.orientallove.entity.Info;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 登录后合并购物车：把本机未登录时加的购物车（按 identification）并进账号的购物车。
 */
@HttpInlet(Conn.CAR_AND_COMBINE)
public class CombinePost extends BaseAsyPostForm<Info> {
    /**
     * Read from preferences when the request object is built, after the base constructor has run.
     * A caller can overwrite it before the request goes out.
     */
    public String identification = BaseApplication.basePreferences.readUUID();

    public CombinePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        return new Gson().fromJson(object.toString(), Info.class);
    }
}
