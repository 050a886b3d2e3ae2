// Stand-in for com.fenrilio.helper.view.asy.AsyViewLayout of the maker's helper library (no registry serves it):
// a frame that lays a state page (e.g. "nothing here": a picture and a line of text) over its content.
// The tree uses AsyList, the description of such a page; showNothing/hideNothing is what shows it.
package com.fenrilio.helper.view.asy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 异步状态布局：内容为空时盖上“暂无数据”页。
 */
public class AsyViewLayout extends FrameLayout {
    private LinearLayout nothingView;

    public AsyViewLayout(Context context) {
        super(context);
    }

    public AsyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示空页面：AsyList.list 依次为图片资源、文字资源。
     */
    public void showNothing(AsyList asyList) {
        hideNothing();
        nothingView = new LinearLayout(getContext());
        nothingView.setOrientation(LinearLayout.VERTICAL);
        nothingView.setGravity(Gravity.CENTER);
        nothingView.setClickable(true);
        nothingView.setBackgroundColor(0xFFF5F5F5);
        for (Integer res : asyList.list) {
            if (res == null || res == 0) {
                continue;
            }
            String type = getResources().getResourceTypeName(res);
            if ("string".equals(type)) {
                TextView text = new TextView(getContext());
                text.setText(res);
                text.setTextColor(0xFF999999);
                text.setGravity(Gravity.CENTER);
                nothingView.addView(text);
            } else {
                ImageView image = new ImageView(getContext());
                image.setImageResource(res);
                nothingView.addView(image);
            }
        }
        addView(nothingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void hideNothing() {
        if (nothingView != null) {
            removeView(nothingView);
            nothingView = null;
        }
    }

    /**
     * 状态页的内容：comeType 为页面样式，list 依次为图片、文字的资源 id。
     */
    public static class AsyList {
        public String comeType;
        public List<Integer> list = new ArrayList<>();
    }
}
