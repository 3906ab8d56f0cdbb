/*
 * Shows the match game info fetched by ChatListPresenter.onTabSelect. On failure it toasts the
 * error text and then still runs the HttpCallback base handling.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.MatchGameInfoBean;

class MatchGameCallback extends HttpCallback<MatchGameInfoBean> {
    final ChatListPresenter presenter;

    MatchGameCallback(ChatListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MatchGameInfoBean t) {
        presenter.view.showMatchGame(t);
    }

    @Override
    protected void onFailure(String errMsg, int errCode) {
        ToastUtils.showToast(errMsg);
        super.onFailure(errMsg, errCode);
    }
}
