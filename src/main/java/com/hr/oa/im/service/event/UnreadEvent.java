/*
 * Pairs an unread-change kind with an optional UnreadEntity in public fields. The one-argument
 * constructor leaves entity null, so subscribers must check it.
 */
package com.hr.oa.im.service.event;

import com.hr.oa.im.service.entity.UnreadEntity;

/**
 * 未读数变化.
 */
public class UnreadEvent {

    public enum Event {
        UNREAD_MSG_LIST_OK,
        UNREAD_MSG_RECEIVED,
        SESSION_READED_UNREAD_MSG
    }

    public Event event;
    public UnreadEntity entity;

    public UnreadEvent(Event event) {
        this.event = event;
    }

    public UnreadEvent(Event event, UnreadEntity entity) {
        this.event = event;
        this.entity = entity;
    }
}
