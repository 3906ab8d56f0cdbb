/*
 * Shows the dynamic-message response on UserMsgDynamicPresenter's view after the HttpCallback base
 * class handles each event. Success ends loading before showing the data. A network error shows
 * its message with a null second argument. onFailure only calls the base class, so the view gets
 * no call.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.DynamicMessageContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.msg.dto.UserMsgDynamicDTO;

class UserMsgDynamicSubscriber extends HttpCallback<UserMsgDynamicDTO> {
    final UserMsgDynamicPresenter presenter;

    UserMsgDynamicSubscriber(UserMsgDynamicPresenter userMsgDynamicPresenter) {
        this.presenter = userMsgDynamicPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(UserMsgDynamicDTO userMsgDynamicDTO) {
        super.onSuccess(userMsgDynamicDTO);
        this.presenter.view.finishLoading();
        this.presenter.view.showDynamicMessage(userMsgDynamicDTO);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onNetError(String str) {
        super.onNetError(str);
        this.presenter.view.showLoadError(str, null);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str, int i) {
        super.onFailure(str, i);
    }
}
