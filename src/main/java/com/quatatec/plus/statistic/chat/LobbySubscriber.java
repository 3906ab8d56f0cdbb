/*
 * Fills the order lobby for a picked order type. After loading is hidden, a non-empty publish list
 * is shown, and an empty or null one shows the empty state.
 */
package com.quatatec.plus.statistic.chat;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.msg.bean.MsgOrderLobbyBean;

import java.util.List;

class LobbySubscriber extends HttpCallback<MsgOrderLobbyBean> {
    final OrderPresenter page;

    LobbySubscriber(OrderPresenter page) {
        this.page = page;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    protected void onSuccess(MsgOrderLobbyBean data) {
        super.onSuccess(data);
        page.view.hideLoading();
        List<MsgOrderLobbyBean.Lobby> list = data.publishList;
        // For example, a response whose publishList has size 0 lands in showEmpty, the same as a
        // missing list.
        if (list != null && list.size() > 0) {
            page.view.showLobbyList(data.publishList);
        } else {
            page.view.showEmpty();
        }
    }

    @Override
    protected void onFailure(String errorMsg, int errorCode) {
        super.onFailure(errorMsg, errorCode);
        // On failure the loading indicator is hidden and the view is disabled.
        page.view.hideLoading();
        page.view.setEnabled(false);
    }
}
