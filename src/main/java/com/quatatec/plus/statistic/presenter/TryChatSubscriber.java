/*
 * Shows the try-chat reply for MatchPresenter through showTryChat. onCompleted and onFailure only
 * call their base versions, so completion and failure behave as in HttpCallback.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.MatchingContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.TryChatBean;

class TryChatSubscriber extends HttpCallback<TryChatBean> {
    final MatchPresenter presenter;

    TryChatSubscriber(MatchPresenter matchPresenter) {
        this.presenter = matchPresenter;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    protected void onSuccess(TryChatBean tryChatBean) {
        this.presenter.view.showTryChat(tryChatBean);
    }

    @Override
    protected void onFailure(String str, int i) {
        super.onFailure(str, i);
    }
}
