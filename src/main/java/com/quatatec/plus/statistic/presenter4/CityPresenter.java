/*
 * Presenter for choosing a city. requestCities runs a CityListLoader on an Rx IO thread and
 * delivers the results on the Android main thread to a CityListSubscriber. saveCity posts the
 * chosen province, city and district codes, and CityUpdateSubscriber echoes the same three beans
 * to the view on success.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.CityContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.user.bean.CityBean;

import java.util.HashMap;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 城市
 */
public class CityPresenter extends BasePresenter<CityContract.CityView> implements CityContract.CityPresenter {

    @Override
    public void requestCities() {
        Subscription subscribe = Observable.create(new CityListLoader(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new CityListSubscriber(this));
        // The composite is created lazily, so the first request does not add to a null field and
        // later requests reuse it.
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscribe);

    }

    /**
     * 修改省市
     */
    @Override
    public void saveCity(CityBean province, CityBean city, CityBean district) {
        HashMap<String, String> params = new HashMap<>();
        params.put("modifyType", "1");
        // A null level is sent as an empty code rather than left out, so all three area keys are
        // always present alongside modifyType "1".
        params.put("provinceAreaCode", province == null ? "" : province.id);
        params.put("cityAreaCode", city == null ? "" : city.id);
        params.put("regionAreaCode", district == null ? "" : district.id);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiF().updateCustomerArea(body), new CityUpdateSubscriber(this, province, city, district));
    }
}
