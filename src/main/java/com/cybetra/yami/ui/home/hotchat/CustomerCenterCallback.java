/*
 * Receives the user-center response for the hot-chat room presenter and stores it in the session:
 * the bean itself, an AuthSession user update made from it, and the head frame on the current IM
 * user. Its error and completion hooks are overridden with empty bodies.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

class CustomerCenterCallback extends HttpCallback<CustomerCenterBean> {
    final HotChatRoomPresenter presenter;

    CustomerCenterCallback(HotChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CustomerCenterBean data) {
        if (data != null) {
            AuthSession.setCustomerCenterBean(data);
            AuthSession.updateUserFromCustomer(data);
            // A null head frame leaves the IM user's current frame as it is instead of clearing
            // it.
            if (data.headFrameUrl != null) {
                ImUserState.getCurrentUser().setHeadFrameUrl(data.headFrameUrl);
            }
        }
    }

    @Override
    public void onRequestComplete() {
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onErrorMessage(String msg) {
    }

}
