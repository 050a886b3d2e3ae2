/*
 * Holds the list of tag data for a MyTagFlowLayout and builds one view per item through getView;
 * notifyDataChanged asks the attached layout to rebuild all its tags.
 */
package com.lc.orientallove.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * 标签流式布局的适配器：数据改了调 notifyDataChanged 重建标签。
 */
public abstract class MyTagAdapter<T> {

    private final List<T> datas;
    private MyTagFlowLayout layout;

    public MyTagAdapter(List<T> datas) {
        this.datas = datas;
    }

    /**
     * Called from MyTagFlowLayout.setAdapter; until then notifyDataChanged does nothing.
     */
    void attach(MyTagFlowLayout layout) {
        this.layout = layout;
    }

    public int getCount() {
        // A null list counts as zero items, so the layout builds no tags.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public void notifyDataChanged() {
        if (layout != null) {
            layout.changeAdapter();
        }
    }

    public abstract View getView(MyFlowLayout parent, int position, T t, int index);
}
