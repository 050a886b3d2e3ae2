package com.lc.orientallove.chat.event;

/**
 * 投票事件
 */
public class VoteEvent {
}
