package com.xl.library.event;

/**
 * App-wide event bus; subscribers receive events in public onEventMainThread(TheEvent) methods.
 */
public interface IBus {

    void register(Object subscriber);

    void unregister(Object subscriber);

    /**
     * Only IEvent instances can be posted through this interface.
     */
    void post(IEvent event);

    interface IEvent {
        int getTag();
    }
}
