// Stand-in for Boxing (com.bilibili.boxing.model.config.BoxingCropOption): the crop settings handed to
// IBoxingCrop.onStartCrop (the app reads none of them).
package com.bilibili.boxing.model.config;

public class BoxingCropOption {
}
