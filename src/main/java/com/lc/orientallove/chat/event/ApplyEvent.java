package com.lc.orientallove.chat.event;

/**
 * 入群申请事件
 */
public class ApplyEvent {
}
