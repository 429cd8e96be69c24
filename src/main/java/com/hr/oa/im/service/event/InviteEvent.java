/*
 * Holds the single STATE_UPDATE kind, set by the constructor, as a signal with no payload.
 */
package com.hr.oa.im.service.event;

/**
 * 职位邀请的状态变了 (求职者一方).
 */
public class InviteEvent {

    public enum Event {
        STATE_UPDATE
    }

    private Event event;

    public InviteEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
