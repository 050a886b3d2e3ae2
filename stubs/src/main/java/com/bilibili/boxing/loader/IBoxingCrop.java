// Stand-in for Boxing (com.bilibili.boxing.loader.IBoxingCrop): how the picker crops a chosen picture.
package com.bilibili.boxing.loader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.bilibili.boxing.model.config.BoxingCropOption;

public interface IBoxingCrop {

    void onStartCrop(Context context, Fragment fragment, BoxingCropOption cropOption, String srcPath, int requestCode);

    Uri onCropFinish(int resultCode, Intent data);
}
