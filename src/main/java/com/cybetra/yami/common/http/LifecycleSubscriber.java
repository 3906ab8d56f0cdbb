/*
 * Ties Rx requests to a lifecycle: bindLifecycle starts the callback and subscribes through a
 * DESTROY transformer on lifecycleSubject, and onDestroy emits DESTROY and then unsubscribes what
 * it holds.
 */
package com.cybetra.yami.common.http;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class LifecycleSubscriber {
    public final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject = PublishSubject.create();
    protected CompositeSubscription subscriptions;

    public LifecycleSubscriber() {
        super();
        // PublishSubject does not replay, so this CREATE reaches no one; no binding exists yet.
        onCreate();
    }

    public void onDestroy() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }

    public void onCreate() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.CREATE);
    }

    public void bindLifecycle(Observable observable, HttpCallback callback) {
        if (subscriptions == null)
            subscriptions = new CompositeSubscription();
        callback.start();
        Subscription subscribe = observable
                .compose(RequestUtils.lifecycleTransformer(ActivityLifeCycleEvent.DESTROY, lifecycleSubject)).subscribe(callback);
        // If onDestroy has already unsubscribed the composite, RxJava unsubscribes a subscription
        // added here at once.
        subscriptions.add(subscribe);

    }
}
