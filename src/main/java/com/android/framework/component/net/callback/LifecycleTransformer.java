/*
 * Cuts a stream off at one lifecycle event: the source is mirrored until the shared subject emits
 * the chosen event.
 */
package com.android.framework.component.net.callback;

import rx.Observable;
import rx.subjects.PublishSubject;

@SuppressWarnings("rawtypes")
class LifecycleTransformer<T> implements Observable.Transformer<T, T> {
    final RxLifecycle owner;
    final PublishSubject subject;
    final ActivityLifeCycleEvent event;

    LifecycleTransformer(RxLifecycle owner, PublishSubject subject, ActivityLifeCycleEvent event) {
        this.owner = owner;
        this.subject = subject;
        this.event = event;
    }
    @Override
    @SuppressWarnings("unchecked")
    public Observable<T> call(Observable<T> observable) {
          // takeFirst emits the first matching event and completes, so takeUntil then completes
          // the downstream and unsubscribes the source; a PublishSubject does not replay, so
          // events pushed before subscribing are not seen.
          Observable exceptLifecycleObservable =  subject.takeFirst(new LifecycleEventFilter(this));
        return observable.takeUntil(exceptLifecycleObservable);
    }
}
