/*
 * Holds the single STATE_UPDATE kind, set once by the constructor, as a signal with no payload.
 */
package com.hr.oa.im.service.event;

/**
 * 投递简历的状态变了 (企业一方).
 */
public class ResumeEvent {

    public enum Event {
        STATE_UPDATE
    }

    private Event event;

    public ResumeEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
