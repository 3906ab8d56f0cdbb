/*
 * Requests one car's details by id and hands the reply to a new CarDetailCallback, which pushes it
 * to this presenter's view. A fresh callback is made for each call, so each request reports on its
 * own.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.CarDetailContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

public class CarDetailPresenter extends BasePresenter<CarDetailContract.CarDetailView> implements CarDetailContract.CarDetailPresenter {

    @Override
    public void requestCarDetail(String carId) {
        subscribe(HttpClientManager.getApiF().queryCarDetail(carId), new CarDetailCallback(this));
    }

}
