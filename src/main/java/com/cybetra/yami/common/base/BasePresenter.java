/*
 * Gives a screen's presenter its view, context and activity, and runs its requests so they end
 * with the screen. subscribe composes each Observable with a lifecycle transformer keyed on
 * lifecycleSubject and the DESTROY event, then keeps the Subscription in a CompositeSubscription
 * that is made on first use. attachView sets the view and calls onCreate, which emits CREATE.
 * onDestroy emits DESTROY and then unsubscribes what was collected. showLoading only shows a
 * dialog after setActivity has supplied an activity.
 */
package com.cybetra.yami.common.base;

import android.content.Context;

import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.cybetra.yami.common.http.ActivityLifeCycleEvent;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.RequestUtils;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Base for presenters bound to one BaseView. Requests go through subscribe so that they end when
 * onDestroy runs.
 */
public abstract class BasePresenter<T extends BaseView> {
    /**
     * A PublishSubject only passes on events emitted after a subscriber joins, so a request
     * started after onCreate never sees CREATE, only the later DESTROY.
     */
    public final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject = PublishSubject.create();
    public Context context;
    public T view;

    public BaseActivity activity;

    protected CompositeSubscription subscriptions;

    public BasePresenter() {
    }

    public void onStart() {
        LoadingDialogs.dismissLoading();
    }

    public void onStop() {
    }

    /**
     * DESTROY is emitted before the unsubscribe, so the transformer can end live requests first.
     * An empty CompositeSubscription is left open, so requests added later still run; once it has
     * been unsubscribed, RxJava unsubscribes anything added to it at once.
     */
    public void onDestroy() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);

        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }

    public void onCreate() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.CREATE);

    }

    public void attachView(T view) {
        this.view = view;
        onCreate();
    }

    public void detachView() {
        this.view = null;
    }

    public void detach() {
        detachView();
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void showLoading(String loadingText, boolean needOverride) {
        if (activity != null) {
            LoadingDialogs.showLoading(activity, needOverride);
        }
    }


    public BasePresenter(T view) {
        attachView(view);
    }

    /**
     * The callback's start runs before the Observable is subscribed.
     */
    public void subscribe(Observable observable, HttpCallback subscriber) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriber.start();
        Subscription subscription = observable.compose(RequestUtils.lifecycleTransformer(ActivityLifeCycleEvent.DESTROY, lifecycleSubject))
                .subscribe(subscriber);
        subscriptions.add(subscription);
    }

    public void addSubscribe(Observable observable, HttpCallback subscriber) {
        subscribe(observable, subscriber);
    }

}
