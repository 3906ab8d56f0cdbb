/*
 * Turns a stream of BaseResponse into a stream of their payloads, failing on rejected codes
 * through ResponseMapFunc, and ends it when the subject first emits an event that
 * LifecycleEventFilter accepts.
 */
package com.cybetra.yami.common.http;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

final class LifecycleTransformer implements Observable.Transformer {
    final PublishSubject untilSubject;
    final ActivityLifeCycleEvent event;

    LifecycleTransformer(PublishSubject subject, ActivityLifeCycleEvent event) {
        this.untilSubject = subject;
        this.event = event;
    }

    public Observable call(Observable observable) {
        Observable untilObservable = untilSubject.takeFirst(new LifecycleEventFilter(this));
        // The source is subscribed on io, because the subscribeOn nearest it takes effect. Items
        // are delivered on the main thread, and unsubscription is moved to io.
        return observable.flatMap(new ResponseMapFunc(this))
                .takeUntil(untilObservable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Object call(Object observable) {
        return call((Observable) observable);
    }
}
