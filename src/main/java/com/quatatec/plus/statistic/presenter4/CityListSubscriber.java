/*
 * Receives the parsed city list and hands it to CityPresenter's view. Completion and errors are
 * ignored, so a null list from the loader reaches showCityList as it is.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.CityContract;
import com.cybetra.yami.ui.user.bean.CityBean;

import java.util.List;

import rx.Subscriber;

class CityListSubscriber extends Subscriber<List<CityBean>> {
    final CityPresenter presenter;

    CityListSubscriber(CityPresenter cityPresenter) {
        this.presenter = cityPresenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onNext(List<CityBean> cities) {
        this.presenter.view.showCityList(cities);
    }
}
