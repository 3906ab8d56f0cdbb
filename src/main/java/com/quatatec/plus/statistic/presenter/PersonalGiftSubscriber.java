/*
 * Routes the personal-gift response to a GiftListPresenter's view. It shows the empty state when
 * the request starts, shows the returned gifts, and reports the message on failure.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.PersonalGiftBean;

import java.util.List;

/**
 * @describe 礼物列表
 */
class PersonalGiftSubscriber extends HttpCallback<List<PersonalGiftBean>> {

    final GiftListPresenter presenter;

    PersonalGiftSubscriber(GiftListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<PersonalGiftBean> o) {
        super.onNext(o);
        // The list is passed on after the base callback's handling and may be empty.
        presenter.view.showGiftList(o);
    }

    @Override
    protected void onFailure(String msg, int err_code) {
        super.onFailure(msg, err_code);
        // The second argument to showError is always an empty string here.
        presenter.view.showError(msg, "");
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.view.showEmptyGifts();
    }
}
