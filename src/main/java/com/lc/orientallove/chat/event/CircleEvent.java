package com.lc.orientallove.chat.event;

/**
 * 朋友圈事件
 */
public class CircleEvent {
}
