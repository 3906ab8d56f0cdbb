/*
 * Receives the school list emitted for SchoolPresenter and passes it to the view's showSchoolList.
 * onCompleted and onError have empty bodies, so only onNext reaches the view.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.SchoolContract;
import com.cybetra.yami.ui.user.bean.SchoolBean;

import java.util.List;

import rx.Subscriber;

class SchoolListSubscriber extends Subscriber<List<SchoolBean>> {
    final SchoolPresenter presenter;

    SchoolListSubscriber(SchoolPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(List<SchoolBean> result) {
        presenter.view.showSchoolList(result);
    }
}
