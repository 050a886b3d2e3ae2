package com.lc.orientallove.entity;

/**
 * 拼团列表页面刷新的事件监听
 */
public class GroupEvent {
}
