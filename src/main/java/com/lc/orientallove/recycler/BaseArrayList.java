/*
 * ArrayList that also carries a flag set by whichever add call passed the last-item marker.
 */
package com.lc.orientallove.recycler;

import java.util.ArrayList;

/**
 * 分页列表：解析时逐项加入，最后一项加入时标明这一页已经完整。
 */
public class BaseArrayList<T> extends ArrayList<T> {

    /** 最后加入的一项是否为这一页的最后一项 */
    public boolean finished;

    /**
     * Only this overload updates finished, and it reflects the latest call: adding with last true
     * then false leaves it false.
     */
    public void add(T item, boolean last) {
        add(item);
        finished = last;
    }
}
