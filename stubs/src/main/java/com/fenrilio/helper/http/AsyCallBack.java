// Stand-in for the maker's helper library (com.fenrilio.helper.http.AsyCallBack): the callbacks of a request, all run on the main thread.
package com.fenrilio.helper.http;

/**
 * 请求回调，都在主线程调用。成功时先调 onSuccess，失败时调 onFail，最后都调 onEnd。
 * 带 Object 的形式收到 execute(...) 传入的 tag，默认转给不带 tag 的形式。
 */
public class AsyCallBack<T> {

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    public void onSuccess(String toast, int type, Object o, T t) throws Exception {
        onSuccess(toast, type, t);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type, Object o) throws Exception {
        onEnd(toast, type);
    }
}
