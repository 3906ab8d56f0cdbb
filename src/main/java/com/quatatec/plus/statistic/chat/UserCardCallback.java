/*
 * Passes a fetched user card to the presenter's view; failure, start and finish do nothing.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.TryChatContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.UserCardBean;

class UserCardCallback extends HttpCallback<UserCardBean> {

    final ConversationPresenter presenter;

    UserCardCallback(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFailure(String msg) {
    }

    @Override
    protected void onSuccess(UserCardBean result) {
        // The bean reaches showUserCard unchanged.
        presenter.view.showUserCard(result);
    }

    @Override
    protected void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
