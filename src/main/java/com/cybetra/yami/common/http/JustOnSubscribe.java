/*
 * Emits one stored value to each subscriber and then completes; an exception thrown while
 * delivering either signal goes to that subscriber's onError instead.
 */
package com.cybetra.yami.common.http;

import rx.Observable;
import rx.Subscriber;

final class JustOnSubscribe implements Observable.OnSubscribe {
    final Object value;

    JustOnSubscribe(Object value) {
        this.value = value;
    }

    public void call(Subscriber subscriber) {
        try {
            subscriber.onNext(value);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void call(Object subscriber) {
        call((Subscriber) subscriber);
    }
}
