/*
 * Handles the reply to the delayed ban-state request from ChatRoomPresenter.refreshBanState. On
 * success it sets the presenter's canSpeak flag from the ban state and then passes the bean to the
 * presenter's view; errors and failures are ignored.
 */
package com.quatatec.plus.statistic.chatroom3;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.RefreshBanBean;

class BanStateCallback extends HttpCallback<RefreshBanBean> {

    final ChatRoomPresenter presenter;

    BanStateCallback(ChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onSuccess(RefreshBanBean banBean) {
        // Only banState 0 allows speaking; any other value, such as 1, sets canSpeak to false.
        if (banBean.banState == 0) {
            presenter.canSpeak = true;
        } else {
            presenter.canSpeak = false;
        }
        // This runs after canSpeak is updated, so the flag already matches the bean the view
        // receives.
        presenter.view.showBanRefresh(banBean);
    }

    /**
     * 结束
     */
    @Override
    public void onFinish() {
    }

    /**
     * 错误
     */
    @Override
    protected void onError(String message) {
    }

    @Override
    protected void onFailure(String message, int i) {
    }
}
