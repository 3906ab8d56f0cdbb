/*
 * Handles the match-game response: on success it passes the bean to
 * HomeMatchPresenter2.enterMatchedGame, and on error it shows the message as a toast before the
 * base error handling.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.MatchGameInfoBean;

class MatchGameCallback2 extends HttpCallback<MatchGameInfoBean> {
    final HomeMatchPresenter2 presenter;

    MatchGameCallback2(HomeMatchPresenter2 homeMatchPresenter2) {
        this.presenter=homeMatchPresenter2;
    }

    @Override
    protected void onSuccess(MatchGameInfoBean bean) {
        presenter.enterMatchedGame(bean);
    }

    @Override
    protected void onError(final String error, int code) {
        ToastUtils.showToast(error);
        super.onError(error, code);
    }
}
