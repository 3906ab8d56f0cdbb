/*
 * Handles the reply to a request made from the user card: success shows the medal tip for the
 * stored user id and ignores the response body.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveMedalContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.FocusBean;

class FocusCallback2 extends HttpCallback<FocusBean> {
    final UserCardPresenter presenter;
    final String userId;

    FocusCallback2(UserCardPresenter presenter, String userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onSuccess(FocusBean focusBean) {
        presenter.view.showMedalTip(userId);
    }

    @Override
    protected void onFail(String msg) {
    }

    /**
     * Only onFailure reports a problem, as a toast; onFail and the start and finish hooks are left
     * empty.
     */
    @Override
    protected void onFailure(String msg, int code) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onFinish() {
    }
}
