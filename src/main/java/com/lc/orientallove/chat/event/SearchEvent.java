/*
 * Carries a search keyword exactly as given, null or empty included.
 */
package com.lc.orientallove.chat.event;

/**
 * 搜索事件
 */
public class SearchEvent {
	public String keyword;

	public SearchEvent(String keyword) {
		this.keyword = keyword;
	}
}
