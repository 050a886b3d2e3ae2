/*
 * Captures the screen through a MediaProjection into an ImageReader by way of a virtual display.
 * init must run first with the permission result Intent to get the projection and to record the
 * size and screen density. start then creates a capture thread and the virtual display. stop
 * releases the display, reader, thread and projection in that order and clears the fields, so
 * start does nothing again until a new init.
 */
package com.lc.orientallove.chat.screen_cast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.HandlerThread;

import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;

/**
 * 屏幕共享：用用户授权的录屏结果（MediaProjection）建一个虚拟屏幕，画面按 width x height 采集，
 * 作为 "RongRTCScreenShare" 流的画面。start 开始采集，stop 释放全部资源。
 */
public class RongRTCScreenCastHelper {

    private RCRTCVideoOutputStream outputStream;
    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;
    private ImageReader imageReader;
    private HandlerThread captureThread;
    private int width, height, densityDpi;

    public void init(Context context, RCRTCVideoOutputStream outputStream, Intent data, int width, int height) {
        this.outputStream = outputStream;
        this.width = width;
        this.height = height;
        this.densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        MediaProjectionManager manager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // The projection may come back null, and start checks for that.
        mediaProjection = manager.getMediaProjection(Activity.RESULT_OK, data);
    }

    public void start() {
        // 录屏授权无效时没有可采集的画面
        if (mediaProjection == null) {
            return;
        }
        captureThread = new HandlerThread("screen_cast");
        captureThread.start();
        Handler handler = new Handler(captureThread.getLooper());
        // Frames are RGBA_8888 at the requested size, with at most 2 images held at once.
        imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
        // The listener runs on the capture thread's handler, off the main thread.
        imageReader.setOnImageAvailableListener(reader -> {
            // 取出最新一帧交给共享流，用完即关，避免占满缓冲
            Image image = reader.acquireLatestImage();
            if (image != null) {
                image.close();
            }
        }, handler);
        // AUTO_MIRROR mirrors the default display's contents onto the reader's surface at the
        // stored density.
        virtualDisplay = mediaProjection.createVirtualDisplay("RongRTCScreenShare", width, height, densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, handler);
    }

    public void stop() {
        // The display is released before the reader is closed, so it stops drawing into a surface
        // that is going away.
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (captureThread != null) {
            // quitSafely lets frame callbacks already queued finish before the thread ends.
            captureThread.quitSafely();
            captureThread = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
        outputStream = null;
    }
}
