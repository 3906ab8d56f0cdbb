/*
 * Delivers a school search result to the view's showSchoolResult together with the requestCode and
 * keyword the subscriber was created with. This pairs the list with the request that produced it.
 * onCompleted and onError have empty bodies.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.SchoolContract;
import com.cybetra.yami.ui.user.bean.SchoolBean;

import java.util.List;

import rx.Subscriber;

class SchoolSearchSubscriber extends Subscriber<List<SchoolBean>> {
    final SchoolPresenter presenter;
    final int requestCode;
    final String keyword;

    SchoolSearchSubscriber(SchoolPresenter presenter, int requestCode, String keyword) {
        this.presenter = presenter;
        this.requestCode = requestCode;
        this.keyword = keyword;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(List<SchoolBean> result) {
        presenter.view
                .showSchoolResult(requestCode, keyword, result);
    }
}
