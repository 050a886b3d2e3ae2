// Stand-in for com.fenrilio.helper.adapter.Item of the maker's helper library (not served by any registry):
// the plain base of the rows an AppRecyclerAdapter shows (one holder class per Item subclass).
package com.fenrilio.helper.adapter;

/**
 * 列表条目的基类，适配器按子类的类型找到对应的 ViewHolder。
 */
public abstract class Item {
}
