/*
 * Emits one value to each subscriber and then completes; an exception thrown from the subscriber's
 * onNext or onCompleted goes to its onError instead of escaping.
 */
package com.android.framework.component.net.callback;

import rx.Observable;
import rx.Subscriber;

final class JustOnSubscribe<T> implements Observable.OnSubscribe<T> {
    final T value;
    JustOnSubscribe(T value) {
        this.value = value;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        try {
            subscriber.onNext(value);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
