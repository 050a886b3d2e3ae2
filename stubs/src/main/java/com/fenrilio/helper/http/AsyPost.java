// Stand-in for the maker's helper library (com.fenrilio.helper.http): the request base the app's conn.BaseAsyPost extends.
// Posts the request's public fields as multipart/form-data (File fields as file parts) with OkHttp, parses the JSON answer
// off the main thread and calls the AsyCallBack on the main thread.
package com.fenrilio.helper.http;

import android.content.Context;

import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 请求基类。地址 = 服务前缀 + @HttpInlet 的路径；参数 = 子类的公开字段（Kotlin 属性按其 getter），null 不发送。
 * 应答 JSON 在后台线程交给 parserHeaders 和 parser；parser 返回 null 或出错、网络失败、HTTP 非 2xx 都走 onFail，
 * 否则走 onSuccess（toast 为 TOAST），最后 onEnd。execute 的 int 作为回调的 type 原样带回，Object 作为 tag 带回（没给时为请求本身）。
 */
public class AsyPost<T> {

    /** 应答的提示语，基类 parser 取 message，子类可改 */
    public String TOAST = "";

    private final String service;
    private final AsyCallBack<T> callBack;

    public AsyPost(String service, AsyCallBack<T> callBack) {
        this.service = service;
        this.callBack = callBack;
    }

    /** 基类只取 message 作提示语，返回 null */
    protected T parser(JSONObject object) throws Exception {
        TOAST = object.optString("message");
        return null;
    }

    /** 应答头，先于 parser 调用 */
    public void parserHeaders(Headers headers) {
    }

    /** 随请求发送的请求头 */
    protected Map<String, String> headers() {
        return new LinkedHashMap<>();
    }

    public void execute() {
        request(null, true, 0, null);
    }

    public void execute(boolean isShow) {
        request(null, isShow, 0, null);
    }

    public void execute(int type) {
        request(null, true, type, null);
    }

    public void execute(boolean isShow, int type) {
        request(null, isShow, type, null);
    }

    public void execute(boolean isShow, int type, Object tag) {
        request(null, isShow, type, tag);
    }

    /** tag 为 Context 时也用它显示加载框 */
    public void execute(Object tag) {
        request(tag instanceof Context ? (Context) tag : null, true, 0, tag);
    }

    public void execute(Context context, boolean isShow) {
        request(context, isShow, 0, null);
    }

    public void execute(Context context, int type) {
        request(context, true, type, null);
    }

    public void execute(Context context, boolean isShow, int type) {
        request(context, isShow, type, null);
    }

    public void execute(Context context, Object tag) {
        request(context, true, 0, tag);
    }

    private void request(final Context context, final boolean isShow, final int type, final Object given) {
        // 回调拿到的 tag 从不为 null：没给时是这个请求本身
        final Object tag = given != null ? given : this;
        final Http http = Http.getInstance();
        final Object[] dialog = new Object[1];
        Request request;
        try {
            HttpInlet inlet = getClass().getAnnotation(HttpInlet.class);
            // In this stub the address goes through Http.route, so only the path and query of
            // service plus the @HttpInlet path are kept. The request then goes to the server set
            // by the system property, never to the host written in service as a plain OkHttp call
            // would.
            Request.Builder builder = new Request.Builder()
                    .url(Http.route(service + (inlet == null ? "" : inlet.value())))
                    .post(body(fields()));
            for (Map.Entry<String, String> header : headers().entrySet()) {
                if (header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            request = builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            deliverFail(http, null, "请求参数错误", type, tag);
            return;
        }
        if (isShow && context != null) {
            http.runOnMain(() -> dialog[0] = http.openDialog(context));
        }
        http.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFail(http, dialog, "网络连接失败，请稍后重试", type, tag);
            }

            @Override
            public void onResponse(Call call, Response response) {
                T t;
                String toast;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        deliverFail(http, dialog, "服务器错误（" + response.code() + "）", type, tag);
                        return;
                    }
                    JSONObject json = new JSONObject(body.string());
                    parserHeaders(response.headers());
                    t = parser(json);
                    toast = TOAST;
                } catch (Exception e) {
                    e.printStackTrace();
                    deliverFail(http, dialog, "数据解析失败", type, tag);
                    return;
                }
                if (t == null) {
                    deliverFail(http, dialog, toast, type, tag);
                    return;
                }
                http.runOnMain(() -> {
                    http.closeDialog(dialog[0]);
                    try {
                        callBack.onSuccess(toast, type, tag, t);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    end(toast, type, tag);
                });
            }
        });
    }

    private void deliverFail(Http http, Object[] dialog, String toast, int type, Object tag) {
        http.runOnMain(() -> {
            if (dialog != null) {
                http.closeDialog(dialog[0]);
            }
            try {
                callBack.onFail(toast, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            end(toast, type, tag);
        });
    }

    private void end(String toast, int type, Object tag) {
        try {
            callBack.onEnd(toast, type, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** multipart/form-data；File 和 File 的集合作文件部分 */
    protected RequestBody body(Map<String, Object> fields) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean empty = true;
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            for (Object value : values(field.getValue())) {
                if (value instanceof File) {
                    File file = (File) value;
                    builder.addFormDataPart(field.getKey(), file.getName(),
                            RequestBody.create(MediaType.get("application/octet-stream"), file));
                } else {
                    builder.addFormDataPart(field.getKey(), String.valueOf(value));
                }
                empty = false;
            }
        }
        if (empty) {
            // OkHttp 不接受没有部分的 multipart
            return RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), "");
        }
        return builder.build();
    }

    /** 集合和数组展开成多个值，null 去掉 */
    protected static List<Object> values(Object value) {
        List<Object> list = new ArrayList<>();
        if (value instanceof Collection) {
            for (Object o : (Collection<?>) value) {
                if (o != null) list.add(o);
            }
        } else if (value != null && value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                Object o = Array.get(value, i);
                if (o != null) list.add(o);
            }
        } else if (value != null) {
            list.add(value);
        }
        return list;
    }

    /** 子类（到本类为止）的公开实例字段和带公开 getter 的字段，父类的在前 */
    private Map<String, Object> fields() throws IllegalAccessException {
        Deque<Class<?>> classes = new ArrayDeque<>();
        for (Class<?> c = getClass(); c != null && c != AsyPost.class && c != AsyPostForm.class; c = c.getSuperclass()) {
            classes.push(c);
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Class<?> c : classes) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || field.isSynthetic() || !(Modifier.isPublic(mod) || hasGetter(c, field))) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(this);
                if (sendable(value)) {
                    fields.put(field.getName(), value);
                }
            }
        }
        return fields;
    }

    private static boolean sendable(Object value) {
        if (value instanceof Collection || (value != null && value.getClass().isArray())) {
            return true;
        }
        return value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof File;
    }

    /** Kotlin 属性：私有字段加公开 getter */
    private static boolean hasGetter(Class<?> c, Field field) {
        String name = field.getName();
        String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        try {
            return Modifier.isPublic(c.getMethod(getter).getModifiers());
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
