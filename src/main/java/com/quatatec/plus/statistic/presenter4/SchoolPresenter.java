/*
 * Loads and filters school lists off the main thread with RxJava. UniversityLoader produces the
 * list on the io scheduler, and SchoolListSubscriber receives it on the main thread. saveSchool
 * filters a given list by text and province in the same way. Every subscription is added to the
 * inherited subscriptions set, which is created here if it is still null. At most one filter is
 * running at a time, because each call cancels the one before it.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.SchoolContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.ui.user.bean.SchoolBean;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SchoolPresenter extends BasePresenter<SchoolContract.SchoolView> implements SchoolContract.SchoolPresenter {

    /**
     * Holds the filter subscription from the last saveSchool call; saveSchool cancels it and
     * replaces it.
     */
    private Subscription searchSubscription;

    @Override
    public void requestSchoolList() {
        Observable observable = Observable.create(new UniversityLoader(this));
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SchoolListSubscriber(this));
        // The inherited set may still be null here, so it is created before the first add.
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }

        subscriptions.add(subscription);
    }

    @Override
    public void saveSchool(List<SchoolBean> list, String filter, int provinceId) {

        // cancel a still running filter before starting a new one
        if (searchSubscription != null && !searchSubscription.isUnsubscribed()) {
            searchSubscription.unsubscribe();
            // Cleared so that a cancelled run is never mistaken for the current one.
            searchSubscription = null;
        }

        Observable observable = Observable.create(new SchoolFilterOnSubscribe(this, list, provinceId, filter));
        // The province id and filter text also go to SchoolSearchSubscriber together with the
        // presenter.
        searchSubscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SchoolSearchSubscriber(this, provinceId, filter));

        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }

        subscriptions.add(searchSubscription);
    }
}
