/*
 * Binds the wv_detail field of a GoodsInfoWebFragment to the WebView with that id in source,
 * throwing if it is absent or not a WebView. unbind clears the field again and may run only once.
 */
package com.lc.orientallove.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.orientallove.R;

public class GoodsInfoWebFragment_ViewBinding implements Unbinder {
    private GoodsInfoWebFragment target;

    public GoodsInfoWebFragment_ViewBinding(GoodsInfoWebFragment target, View source) {
        this.target = target;

        target.wv_detail=Utils.findRequiredViewAsType(source,R.id.wv_detail,"field 'wv_detail'",WebView.class);
    }

    @Override
    public void unbind() {
        GoodsInfoWebFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wv_detail=null;
    }
}
