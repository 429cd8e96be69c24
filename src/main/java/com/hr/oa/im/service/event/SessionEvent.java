/*
 * Wraps one recent-session change kind, fixed by the constructor. toString prints the kind inside
 * braces for logging, for example SessionEvent{RECENT_SESSION_LIST_UPDATE}.
 */
package com.hr.oa.im.service.event;

/**
 * 最近会话及其设置 (职位, 屏蔽, 禁用) 的变化.
 */
public class SessionEvent {

    public enum Event {
        RECENT_SESSION_LIST_SUCCESS,
        RECENT_SESSION_LIST_UPDATE,
        SET_SESSION_JOB_NAME_SUCCESS,
        SET_SESSION_SHEILD_SUCCESS,
        SET_SESSION_PEER_SHEILD_SUCCESS,
        SET_SESSION_DISABLE_BY_YOU_SUCCESS,
        SET_SESSION_DISABLE_BY_PEER_SUCCESS,
        SESSION_RESUME_LIST_CHANGE,
        SESSION_INVITE_LIST_CHANGE
    }

    private Event event;

    public SessionEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }

    @Override
    public String toString() {
        return "SessionEvent{" + event + "}";
    }
}
