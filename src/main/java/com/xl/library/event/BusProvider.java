/*
 * Lazily creates one IBus wrapping EventBus's default instance and hands it to every caller; the
 * synchronized getter stops two threads from creating two wrappers.
 */
package com.xl.library.event;

import de.greenrobot.event.EventBus;

/**
 * The app's bus: EventBus's default instance, so posts through EventBus.getDefault() reach it too.
 */
public class BusProvider {
    private static IBus bus;

    public static synchronized IBus getBus() {
        if (bus == null) {
            bus = new EventBusImpl(EventBus.getDefault());
        }
        return bus;
    }

    static class EventBusImpl implements IBus {
        private final EventBus eventBus;

        EventBusImpl(EventBus eventBus) {
            this.eventBus = eventBus;
        }

        @Override
        public void register(Object subscriber) {
            // EventBus rejects a subscriber that is already registered, so a repeated register
            // call here is ignored.
            if (!eventBus.isRegistered(subscriber)) {
                eventBus.register(subscriber);
            }
        }

        @Override
        public void unregister(Object subscriber) {
            eventBus.unregister(subscriber);
        }

        @Override
        public void post(IEvent event) {
            eventBus.post(event);
        }
    }
}
