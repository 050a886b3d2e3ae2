/*
 * Base for form-encoded requests. Unlike BaseAsyPost it has no token override, so each headers()
 * call reads the saved login token again.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.BaseApplication;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyPostForm;

import java.util.Map;

/**
 * 表单请求基类：地址为 Conn.SERVICE + @HttpInlet 的路径，公开字段按 x-www-form-urlencoded 发送。
 * 请求头 token 取当前登录保存的 token。
 */
public class BaseAsyPostForm<T> extends AsyPostForm<T> {


    public BaseAsyPostForm(AsyCallBack<T> callBack) {
        super(Conn.SERVICE, callBack);
    }

    @Override
    protected Map<String, String> headers() {
        Map<String, String> headers = super.headers();
        // Replaces any token key that the parent map already holds.
        headers.put("token", BaseApplication.basePreferences.getToken());
        return headers;
    }
}
