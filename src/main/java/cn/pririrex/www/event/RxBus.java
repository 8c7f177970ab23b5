/*
 * A single bus is created lazily by getDefault under a class lock; send pushes objects into it and
 * toObservable exposes it to subscribers.
 */
package cn.pririrex.www.event;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * A process-wide event bus on RxJava: send() hands an object to every current subscriber of
 * toObservable().
 */
public class RxBus {
    private static volatile RxBus defaultInstance;

    private final Subject<Object, Object> bus;

    private RxBus() {
        // PublishSubject replays nothing, so subscribers get only later sends; the serialized
        // wrapper lets send be called from several threads.
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void send(Object o) {
        bus.onNext(o);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
