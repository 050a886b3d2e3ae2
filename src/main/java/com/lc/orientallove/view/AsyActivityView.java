/*
 * Shows an empty-data page in an activity. It finds the first RecyclerView under
 * android.R.id.content depth-first and wraps it in an AsyViewLayout, or wraps its
 * SmartRefreshLayout parent instead. It then calls showNothing. With no list at all, an
 * AsyViewLayout directly under content is reused or added. A layout listener hides the empty page
 * once the list's adapter has items, then removes itself.
 */
package com.lc.orientallove.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.helper.view.asy.AsyViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 页面的“暂无数据”状态：把页面里第一个列表（在下拉刷新控件里时包住刷新控件）包进一个 AsyViewLayout，在列表的位置盖上空页面（图片 + 文字）；
 * 页面其余部分（如新增按钮）照常可点。列表之后有了数据，空页面自动去掉。
 */
public class AsyActivityView {

    /**
     * @param cls     出空结果的请求，记在空页面上，同一请求再次为空时换掉旧的
     * @param asyList 空页面的内容：依次为图片、文字的资源 id
     */
    public static void nothing(Context context, Class<?> cls, AsyViewLayout.AsyList asyList) {
        // Non-activity contexts, such as an application context, do nothing.
        if (!(context instanceof Activity)) return;
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null) return;
        final RecyclerView list = findList(content);
        // 下拉刷新控件认定自己的内容控件，不能换掉，所以包住整个刷新控件。
        View target = list != null && list.getParent() instanceof SmartRefreshLayout ? (View) list.getParent() : list;
        AsyViewLayout asyViewLayout;
        if (target == null) {
            // No list found: reuse a wrapper already added directly under content.
            asyViewLayout = findAsy(content);
            if (asyViewLayout == null) {
                asyViewLayout = new AsyViewLayout(context);
                content.addView(asyViewLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else if (target.getParent() instanceof AsyViewLayout) {
            asyViewLayout = (AsyViewLayout) target.getParent();
        } else {
            // 在列表原来的位置放 AsyViewLayout，列表放进它里面。
            ViewGroup parent = (ViewGroup) target.getParent();
            // Index and params are saved before removal, so the wrapper takes the target's exact
            // slot and size.
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            asyViewLayout = new AsyViewLayout(context);
            // Inside the wrapper the target fills the whole area; its old params now belong to the
            // wrapper.
            asyViewLayout.addView(target, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(asyViewLayout, index, params);
        }
        // Records the request class; a later call replaces the tag.
        asyViewLayout.setTag(cls);
        asyViewLayout.showNothing(asyList);
        if (list != null) {
            final AsyViewLayout layout = asyViewLayout;
            list.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Runs on every layout pass until items appear. An adapter with zero items, or
                    // no adapter, keeps it waiting.
                    if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                        layout.hideNothing();
                        // Removed after the first hide, so a later empty result needs another call
                        // to nothing. Each call adds its own listener.
                        list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }

    /**
     * Depth-first with children in order, so the first list in layout order wins, even a nested
     * one.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Checks only the direct children of content, not deeper levels.
     */
    private static AsyViewLayout findAsy(ViewGroup content) {
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof AsyViewLayout) return (AsyViewLayout) content.getChildAt(i);
        }
        return null;
    }
}
