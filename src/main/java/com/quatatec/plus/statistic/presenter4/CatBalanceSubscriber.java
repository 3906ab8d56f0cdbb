/*
 * Passes the balance from the getCatBalance request of UserCommonPresenter straight to the view;
 * failure, request start and request end keep HttpCallback's default handling.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.DressContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.CatBalanceBean;

class CatBalanceSubscriber extends HttpCallback<CatBalanceBean> {
    final UserCommonPresenter presenter;

    CatBalanceSubscriber(UserCommonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CatBalanceBean catBalanceBean) {
        this.presenter.view.showCatBalance(catBalanceBean);
    }
}
