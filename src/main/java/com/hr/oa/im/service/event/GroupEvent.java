/*
 * Wraps one of two group-change kinds, set only by the constructor and read through getEvent.
 */
package com.hr.oa.im.service.event;

/**
 * 群名称或成员的变化.
 */
public class GroupEvent {

    public enum Event {
        CHANGE_GROUP_NAME_SUCCESS,
        CHANGE_GROUP_MEMBER_SUCCESS
    }

    private Event event;

    public GroupEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
