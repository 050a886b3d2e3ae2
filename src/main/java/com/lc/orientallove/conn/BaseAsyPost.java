/*
 * Base for requests whose token header can be overridden on each request object. Subclasses
 * declare their own fields and a parser, and headers() adds the token to the parent's header map.
 */
package com.lc.orientallove.conn;

import com.lc.orientallove.BaseApplication;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyPost;

import java.util.Map;

/**
 * 请求基类：地址为 Conn.SERVICE + @HttpInlet 的路径，公开字段按 multipart 表单发送（File 为文件）。
 * 请求头 token 取 refreshToken 给的值，没给过时取当前登录保存的 token。
 */
public class BaseAsyPost<T> extends AsyPost<T> {

    /**
     * Stays null until refreshToken is called, and while null, headers() falls back to the saved
     * login token.
     */
    private String token;


    public BaseAsyPost(AsyCallBack<T> callBack) {
        super(Conn.SERVICE, callBack);
    }

    /** 换成新的 token（退出登录时传 ""） */
    public void refreshToken(String token) {
        this.token = token;
    }

    @Override
    protected Map<String, String> headers() {
        Map<String, String> headers = super.headers();
        // The check is only against null, so an empty string is sent as an empty token and does
        // not fall back to the saved one. put replaces any token key the parent already set.
        headers.put("token", token != null ? token
                : BaseApplication.basePreferences.getToken());
        return headers;
    }
}
