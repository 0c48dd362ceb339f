/*
 * Process-wide event bus: post pushes any object into one serialized publish processor, and
 * toFlowable filters that stream by class, so subscribers get only events posted after they
 * subscribe.
 */
package com.norralin.environmentalPEM.component;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * 事件总线：post发布事件，toFlowable按类型订阅
 */
public class RxBus {

    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getDefault() {
        return Holder.INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    private static class Holder {
        private static final RxBus INSTANCE = new RxBus();
    }
}
