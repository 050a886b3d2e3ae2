/*
 * A single bottom-bar tab made of an icon and a label, inflated from tab_bottom_item_layout. Each
 * call with a TabBottomInfo redraws it in the selected or unselected icon and color, following the
 * info's isSelect flag. TabBottomLayout calls it again whenever the selection changes.
 */
package com.mq.mylibrary.view.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mq.mylibrary.R;

public class TabBottom extends RelativeLayout {
    private ImageView iv_image;
    private TextView tv_name;

    public TabBottom(Context context) {
        this(context, null);
    }

    public TabBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with this view as parent, so its views are attached here and can
        // be looked up below.
        LayoutInflater.from(context).inflate(R.layout.tab_bottom_item_layout, this);
        iv_image = findViewById(R.id.iv_image);
        tv_name = findViewById(R.id.tv_name);
    }

    /**
     * 设置item信息
     */
    public void setTabBottomInfo(TabBottomInfo mInfo) {
        setTabInfo(mInfo);
    }

    /**
     * 按照相应的状态设置
     */
    private void setTabInfo(TabBottomInfo info) {
        // name must be non-null. An empty name leaves the label's text and color untouched, so
        // only the icon changes.
        if (info.isSelect) {
            iv_image.setImageResource(info.selectedImgResId);
            if (!info.name.isEmpty()) {
                tv_name.setText(info.name);
                tv_name.setTextColor(info.tintColor);
            }
        } else {
            iv_image.setImageResource(info.unselectedImgResId);
            if (!info.name.isEmpty()) {
                tv_name.setText(info.name);
                tv_name.setTextColor(info.defaultColor);
            }
        }
    }

    public ImageView getTabImage() {
        return iv_image;
    }

    public TextView getTabName() {
        return tv_name;
    }

    /**
     * 重新设置高度
     * @param tabBottomHeight  单位px
     */
    public void resetHeight(int tabBottomHeight) {
        // The width fills the parent, and the height is taken in pixels, not dp.
        setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, tabBottomHeight));
    }
}
