// Stand-in for com.fenrilio.helper.view.line.LineEntity of the maker's helper library (no registry serves it):
// the base of the entries a line (tag) view lays out; the tree only subclasses it.
package com.fenrilio.helper.view.line;

/**
 * 流式标签的条目基类。
 */
public class LineEntity {
}
