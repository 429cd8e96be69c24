/*
 * Pairs a received-message kind with an untyped payload in public mutable fields. Subscribers cast
 * the payload themselves.
 */
package com.hr.oa.im.service.event;

/**
 * 按优先级投递的事件: 聊天页先收到本会话的新消息并可中止投递.
 */
public class PriorityEvent {

    public enum Event {
        MSG_RECEIVED_MESSAGE
    }

    public Event event;
    public Object object;

    public PriorityEvent(Event event, Object object) {
        this.event = event;
        this.object = object;
    }
}
