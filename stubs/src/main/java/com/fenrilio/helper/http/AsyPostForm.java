// Stand-in for the maker's helper library (com.fenrilio.helper.http): the request base the app's conn.BaseAsyPostForm extends.
// Same as AsyPost, but the fields go as application/x-www-form-urlencoded.
package com.fenrilio.helper.http;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/** 表单请求：参数按 application/x-www-form-urlencoded 发送（文件不发送） */
public class AsyPostForm<T> extends AsyPost<T> {

    public AsyPostForm(String service, AsyCallBack<T> callBack) {
        super(service, callBack);
    }

    @Override
    protected RequestBody body(Map<String, Object> fields) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            for (Object value : values(field.getValue())) {
                builder.add(field.getKey(), String.valueOf(value));
            }
        }
        return builder.build();
    }
}
