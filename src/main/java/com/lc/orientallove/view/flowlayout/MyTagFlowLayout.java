/*
 * A MyFlowLayout whose children come from a MyTagAdapter, one view per item, each clicked view
 * reporting its position to an OnTagClickListener. setAdapter attaches this layout to the adapter,
 * so later notifyDataChanged calls rebuild the tags through changeAdapter.
 */
package com.lc.orientallove.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签流式布局：由 MyTagAdapter 提供标签，点标签回调 OnTagClickListener。
 */
public class MyTagFlowLayout extends MyFlowLayout {

    private MyTagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public MyTagFlowLayout(Context context) {
        super(context);
    }

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(MyTagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        changeAdapter();
    }

    public MyTagAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        // All tags are removed and created again, so every change replaces each earlier tag view.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i), i);
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set before or after the
                    // adapter; the boolean it returns is not used here.
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(v, position, MyTagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, MyFlowLayout parent);
    }
}
