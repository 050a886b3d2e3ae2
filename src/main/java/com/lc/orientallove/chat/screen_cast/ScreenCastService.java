/*
 * Runs as a foreground service while it is bound, so that screen capture can go on. onBind creates
 * the notification channel on Android 8 and later and starts the foreground state, with the media
 * projection type on Android 10 and later, then returns a plain Binder. onUnbind drops the
 * foreground state and removes the notification.
 */
package com.lc.orientallove.chat.screen_cast;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.lc.orientallove.R;

/**
 * 屏幕共享的前台服务：Android 10 起录屏（MediaProjection）必须在 mediaProjection 类型的前台服务里进行。
 * 会议页 bindService 绑定成功后才开始录屏，解绑后服务结束。
 */
public class ScreenCastService extends Service {

    private static final String CHANNEL_ID = "screen_cast";
    private static final int NOTIFICATION_ID = 1001;

    @Override
    public IBinder onBind(Intent intent) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android 8; creating a channel again with the same id
            // leaves the existing one in place.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "屏幕共享", NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("屏幕共享")
                .setContentText("正在共享屏幕")
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The type argument must match a mediaProjection foregroundServiceType declared for
            // the service, or startForeground throws.
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        // The Binder carries no methods; a successful bind only means that the service is already
        // in the foreground.
        return new Binder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // true removes the notification together with the foreground state.
        stopForeground(true);
        return super.onUnbind(intent);
    }
}
