/*
 * Shows the top match-game info in a LiveRoomPresenter's view on success. On failure it toasts the
 * server message and then lets the base callback handle the failure.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.MatchGameInfoBean;

class MatchGameInfoSubscriber extends HttpCallback<MatchGameInfoBean> {

    final LiveRoomPresenter presenter;

    MatchGameInfoSubscriber(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(MatchGameInfoBean result) {
        // The view is read from the presenter at response time.
        presenter.view.showTopMatchGame(result);
    }

    @Override
    protected void onFailure(String msg, int err_code) {
        ToastUtils.showToast(msg);
        super.onFailure(msg, err_code);
    }
}
