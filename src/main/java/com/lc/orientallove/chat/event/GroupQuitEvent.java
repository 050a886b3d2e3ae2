package com.lc.orientallove.chat.event;

/**
 * 退群事件
 */
public class GroupQuitEvent {
}
