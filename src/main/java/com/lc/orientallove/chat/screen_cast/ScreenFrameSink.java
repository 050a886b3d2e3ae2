/*
 * Receives frames either as VideoFrame objects or as textures with size, matrix, rotation and
 * timestamp.
 */
package com.lc.orientallove.chat.screen_cast;

import cn.rongcloud.rtc.core.VideoFrame;

public interface ScreenFrameSink {
    void onFrame(VideoFrame frame);
    void onTexture(int textureId, int texW, int texH, float[] matrix, int degree, long timeStampNs);
}
