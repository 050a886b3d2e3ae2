/*
 * Wraps one AMap location client and shares it among any number of callbacks. The first add
 * creates the client lazily and starts it, and every later add restarts it if it was stopped.
 * Removing the last callback stops the client but keeps it for reuse. Each result is sent to a
 * snapshot of the callbacks: onLocationChange when errorCode is 0, otherwise onLocationError.
 */
package com.lc.orientallove.location;

import android.content.Context;
import android.net.Uri;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fenrilio.helper.http.Http;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德定位：有人监听（addOnLocateionChangeCallBack）时开始连续定位，最后一个监听移除后停止。
 * 定位成功回调 onLocationChange，失败（errorCode 不为 0）回调 onLocationError。
 */
public class LocationModular implements AMapLocationListener {

    /** 定位回调。 */
    public interface OnLocateionChangeCallBack {
        void onLocationChange(AMapLocation aMapLocation);

        /**
         * This has an empty default, so errors are silently dropped for callbacks that do not
         * override it.
         */
        default void onLocationError(AMapLocation aMapLocation) {
        }
    }

    private final Context context;
    private AMapLocationClient client;
    /**
     * Holds no duplicates, because add checks contains; the order of the list is the order of
     * dispatch.
     */
    private final List<OnLocateionChangeCallBack> callBacks = new ArrayList<>();

    public LocationModular(Context context) {
        // Keeping only the application context stops this long-lived object from holding an
        // activity.
        this.context = context.getApplicationContext();
    }

    /**
     * A duplicate callback is not added a second time, but start still runs, which restarts a
     * client that was stopped.
     */
    public void addOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        if (!callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
        start();
    }

    public void removeOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        callBacks.remove(callBack);
        // The client is stopped, not released, so a later add reuses the same configured instance.
        if (callBacks.isEmpty() && client != null) {
            client.stopLocation();
        }
    }

    private void start() {
        if (client == null) {
            // 设置了替身服务器（系统属性，见 Http）时，定位服务也指向它，不访问高德的主机。
            String server = System.getProperty(Http.SERVER_PROPERTY);
            if (server != null) {
                Uri uri = Uri.parse(server);
                AMapLocationClient.setHost(uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : ""));
            }
            client = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            // High-accuracy mode with address lookup, repeating on an AMap interval of 5000
            // milliseconds.
            option.setInterval(5000);
            client.setLocationOption(option);
            client.setLocationListener(this);
        }
        // isStarted keeps repeated adds from calling startLocation again on a client that is
        // already running.
        if (!client.isStarted()) {
            client.startLocation();
        }
    }

    /** 高德定位结果，分发给当前所有监听（监听可以在回调里移除自己）。 */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Null results are ignored, so no callback ever receives null.
        if (aMapLocation == null) return;
        // Looping over a copy lets a callback remove itself, or others, during dispatch without a
        // ConcurrentModificationException.
        for (OnLocateionChangeCallBack callBack : new ArrayList<>(callBacks)) {
            if (aMapLocation.getErrorCode() == 0) {
                callBack.onLocationChange(aMapLocation);
            } else {
                callBack.onLocationError(aMapLocation);
            }
        }
    }
}
