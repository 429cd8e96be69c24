package cn.solraren.job.customer.event;

import com.xl.library.event.IBus;

/**
 * Posted when the job seeker marks an invitation as interesting or not suitable.
 */
public class InviteEvent implements IBus.IEvent {

    public enum Event {
        INTEREST_EVENT,     //感兴趣
        INAPPROPRIATE_EVENT //不合适
    }

    private final Event mEvent;

    public InviteEvent(Event event) {
        mEvent = event;
    }

    public Event getEvent() {
        return mEvent;
    }

    /**
     * The tag is the enum ordinal, so reordering or inserting constants changes the tag that
     * subscribers match on.
     */
    @Override
    public int getTag() {
        return mEvent.ordinal();
    }
}
