/*
 * Each request method puts customerId, plus percentage in one case, into a map. It turns the map
 * into a request body and passes the call with an HttpCallback to subscribe. subscribe starts the
 * callback, binds the request to lifecycleSubject and keeps its subscription. detach drops the
 * view, emits DESTROY and cancels what is kept. Every onSuccess checks the view for null, so late
 * answers are dropped.
 */
package com.quatatec.plus.statistic.balloon;

import com.quatatec.plus.statistic.livecallback.GiftBalloonView;
import com.cybetra.yami.common.http.ActivityLifeCycleEvent;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.RequestUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.im.bean.CustomerToQueryBalloonInfo;
import com.cybetra.yami.ui.live.im.bean.FullBall5MinGetPopularityRatioBean;
import com.cybetra.yami.ui.live.im.bean.RangeGetGiftDetailBean;
import com.cybetra.yami.ui.live.model.XingGuanBannerBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads the live room's gift balloon and star nameplate for the balloon view: the user's balloon,
 * the anchor's nameplate, the popularity ratio when the countdown ends and the gift details after
 * a failed balloon gift. Answers arriving after detach() reach nobody.
 */
public class BalloonPresenter {
    /**
     * Not final so that detach can drop it. Every onSuccess reads it at delivery time, not at
     * request time.
     */
    private GiftBalloonView view;
    /**
     * Holds each request's subscription so detach can cancel them all together.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * A PublishSubject replays nothing, so a request subscribed after detach never sees that
     * DESTROY event.
     */
    private final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject = PublishSubject.create();

    public BalloonPresenter(GiftBalloonView view) {
        this.view = view;
    }

    public void detach() {
        // The view is dropped before anything else, so any onSuccess from this point on skips it.
        view = null;
        lifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
        // clear, unlike unsubscribe, leaves the composite usable. A request made after detach
        // still runs, but its answer finds a null view.
        subscriptions.clear();
    }

    public void requestBalloonInfo() {
        Map<String, String> params = new HashMap<>();
        // The id of the signed-in user from AuthSession, not of the anchor being watched.
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().queryCustomerBalloonInfo(HttpClientManager.toRequestBody(params)), new HttpCallback<CustomerToQueryBalloonInfo>() {
            @Override
            protected void onSuccess(CustomerToQueryBalloonInfo bean) {
                if (view != null) view.showQueryBalloon(bean);
            }
        });
    }

    /** isSelf tells the view whether the anchor's own nameplate was asked for again (refresh). */
    public void requestXingGuanBanner(String anchorCustomerId, boolean isSelf) {
        Map<String, String> params = new HashMap<>();
        // Unlike the other three requests, this one sends the anchor id passed in rather than the
        // session user's id.
        params.put("customerId", anchorCustomerId);
        subscribe(HttpClientManager.getApiC().getStarNameplateAd(HttpClientManager.toRequestBody(params)), new HttpCallback<XingGuanBannerBean>() {
            @Override
            protected void onSuccess(XingGuanBannerBean bean) {
                // isSelf is passed to the view unchanged with the answer.
                if (view != null) view.showBanner(bean, isSelf);
            }
        });
    }

    public void onCountdownFinish() {
        Map<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().getFullBallPopularityRatio(HttpClientManager.toRequestBody(params)), new HttpCallback<FullBall5MinGetPopularityRatioBean>() {
            @Override
            protected void onSuccess(FullBall5MinGetPopularityRatioBean bean) {
                if (view != null) view.showPopularityRatio(bean);
            }
        });
    }

    public void onSendGiftFailed(String percentage) {
        Map<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        // Sent as given, next to the user's id. For example, "50" becomes percentage=50 in the
        // request body.
        params.put("percentage", percentage);
        subscribe(HttpClientManager.getApiD().getRangeGiftDetail(HttpClientManager.toRequestBody(params)), new HttpCallback<RangeGetGiftDetailBean>() {
            @Override
            protected void onSuccess(RangeGetGiftDetailBean bean) {
                if (view != null) view.showGiftDetail(bean);
            }
        });
    }

    private void subscribe(Observable observable, HttpCallback callback) {
        // start runs on the caller's thread before the request is subscribed.
        callback.start();
        // The transformer gets DESTROY and lifecycleSubject. The subscription goes into the
        // composite so detach's clear can cancel it.
        subscriptions.add(observable.compose(RequestUtils.lifecycleTransformer(ActivityLifeCycleEvent.DESTROY, lifecycleSubject)).subscribe(callback));
    }
}
