/*
 * Loads the profession list on the io scheduler and delivers it on the Android main thread to
 * ProfessionListCallback.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.ProfessionContract;
import com.cybetra.yami.common.base.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProfessionPresenter extends BasePresenter<ProfessionContract.ProfessionView> implements ProfessionContract.ProfessionPresenter {

    @Override
    public void requestProfessions() {
        Subscription subscription = Observable.create(new ProfessionLoader(this)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ProfessionListCallback(this));
        // subscriptions is created lazily so the first request does not add to a null container;
        // each call adds one more subscription.
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

}
