/*
 * Both fields start as empty strings, so neither is null unless assigned.
 */
package com.lc.orientallove.entity;

public class VideoBannerItem {
    public String img_url="";//	视频封面
    public String video_url="";//视频链接
}
