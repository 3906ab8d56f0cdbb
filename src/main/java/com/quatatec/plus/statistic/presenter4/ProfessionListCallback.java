/*
 * Subscribes to an RxJava stream of profession lists and forwards each emitted list to the
 * presenter's view. Completion and errors are not acted on, so a failed load leaves the view as it
 * was.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.ProfessionContract;
import com.cybetra.yami.ui.user.bean.ProfessionBean;

import java.util.List;

import rx.Subscriber;

/**
 * 行业列表回调
 *
 */
class ProfessionListCallback extends Subscriber<List<ProfessionBean>> {

    final ProfessionPresenter presenter;

    ProfessionListCallback(ProfessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(List<ProfessionBean> list) {
        ProfessionContract.ProfessionView view = presenter.view;
        view.showProfessions(list);
    }
}
