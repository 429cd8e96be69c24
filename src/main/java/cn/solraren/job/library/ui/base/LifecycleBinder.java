/*
 * Holds an ended flag and builds transformers that cut bound streams when end is called; restart
 * lets later bindings run again.
 */
package cn.solraren.job.library.ui.base;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Notification;
import io.reactivex.functions.Predicate;
import io.reactivex.processors.BehaviorProcessor;

/**
 * Backs bindToLifecycle of the base screens: once ended, bound streams are cancelled upstream and
 * deliver nothing more, not even a completion.
 */
final class LifecycleBinder {
    /**
     * A BehaviorProcessor replays its latest value, so a stream bound after end stops at once.
     */
    private final BehaviorProcessor<Boolean> ended = BehaviorProcessor.createDefault(false);

    void end() {
        ended.onNext(true);
    }

    void restart() {
        ended.onNext(false);
    }

    <T> FlowableTransformer<T, T> bind() {
        final Flowable<Boolean> stop = ended.filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean end) {
                return end;
            }
        });
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                // Notifications are wrapped so that takeUntil's own completion is swallowed by the
                // never that follows. An upstream completion or error is already inside the
                // wrapped stream, so it still reaches the subscriber.
                return upstream.materialize()
                        .takeUntil(stop)
                        .concatWith(Flowable.<Notification<T>>never())
                        .<T>dematerialize();
            }
        };
    }
}
