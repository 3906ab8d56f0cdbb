/*
 * Delivers a car detail response to the presenter's view and shows failures as a toast. The
 * request start and end hooks are overridden with empty bodies, so this callback does nothing at
 * either point.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.CarDetailContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.CarDetailBean;

class CarDetailCallback extends HttpCallback<CarDetailBean> {

    final CarDetailPresenter presenter;

    CarDetailCallback(CarDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CarDetailBean carDetailBean) {
        // The view is read at reply time, from the presenter that created this callback.
        CarDetailContract.CarDetailView view = presenter.view;
        view.showCarDetail(carDetailBean);
    }

    @Override
    protected void onFailure(String errorMsg) {
        ToastUtils.showToast(errorMsg);

    }

    @Override
    protected void onRequestEnd() {

    }

    @Override
    public void onRequestStart() {

    }
}
