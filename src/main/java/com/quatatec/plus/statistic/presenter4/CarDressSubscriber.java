/*
 * Answers the car-selection request of DressPresenter. Any value that arrives through onNext, true
 * or false, makes the view show the car kept from construction; completion and errors are left to
 * HttpCallback.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract.DressContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

class CarDressSubscriber extends HttpCallback<Boolean> {
    final MyDressListBean.MyCarBean car;
    final DressPresenter presenter;

    CarDressSubscriber(DressPresenter dressPresenter, MyDressListBean.MyCarBean myCarBean) {
        this.presenter = dressPresenter;
        this.car = myCarBean;
    }

    @Override
    public void onNext(Boolean bool) {
        super.onNext(bool);
        this.presenter.view.onCarSelected(this.car);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    protected void onError(String str, int i) {
        super.onError(str, i);
    }
}
