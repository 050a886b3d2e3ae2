// Stand-in for the maker's helper library (com.fenrilio.helper.http.Http): the shared OkHttp client, its timeouts,
// the loading-dialog hook, and the setting that sends every request to the stand-in server.
package com.fenrilio.helper.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * 网络请求的公共部分。请求的主机由系统属性 {@value #SERVER_PROPERTY} 决定（例如 http://127.0.0.1:8080/），
 * 代码里写的主机从不访问；未设置时用 {@value #DEFAULT_SERVER}。
 */
public class Http {

    public static final String SERVER_PROPERTY = "orientallove.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";

    /** 加载框：create 在主线程建框，show/dismiss 显示和关闭 */
    public interface OnStartEndCreateDialog<D> {
        void show(D dialog);

        void dismiss(D dialog);

        D create(Context context) throws Exception;
    }

    private static Http instance;

    private OkHttpClient client = new OkHttpClient();
    private OnStartEndCreateDialog<Object> dialogHook;
    private final List<Object> showing = new ArrayList<>();

    public static synchronized Http getInstance() {
        if (instance == null) {
            instance = new Http();
        }
        return instance;
    }

    /** 连接、读、写超时，单位秒 */
    public void allTimeout(int seconds) {
        client = client.newBuilder()
                .connectTimeout(seconds, TimeUnit.SECONDS)
                .readTimeout(seconds, TimeUnit.SECONDS)
                .writeTimeout(seconds, TimeUnit.SECONDS)
                .build();
    }

    @SuppressWarnings("unchecked")
    public <D> void setOnStartEndCreateDialog(OnStartEndCreateDialog<D> hook) {
        dialogHook = (OnStartEndCreateDialog<Object>) hook;
    }

    /** 关闭所有正在显示的加载框 */
    public void dismiss() {
        runOnMain(() -> {
            for (Object dialog : new ArrayList<>(showing)) {
                closeDialog(dialog);
            }
        });
    }

    OkHttpClient client() {
        return client;
    }

    void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /** 主线程调用；没有钩子或建框失败时返回 null */
    Object openDialog(Context context) {
        if (dialogHook == null || context == null) {
            return null;
        }
        try {
            Object dialog = dialogHook.create(context);
            if (dialog != null) {
                dialogHook.show(dialog);
                showing.add(dialog);
            }
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 主线程调用 */
    void closeDialog(Object dialog) {
        if (dialog != null && showing.remove(dialog) && dialogHook != null) {
            try {
                dialogHook.dismiss(dialog);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** 把地址的协议、主机和端口换成设置里的服务器，路径和参数不变 */
    static HttpUrl route(String url) {
        HttpUrl named = HttpUrl.get(url);
        HttpUrl server = HttpUrl.get(System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER));
        // Scheme, host and port are always swapped for the configured server's, so in this stub no
        // request reaches the host its caller named, unlike a client that sends to the given
        // address. Only the path and query carry over: a service path such as /api/login stays
        // /api/login on the configured server.
        return named.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }
}
