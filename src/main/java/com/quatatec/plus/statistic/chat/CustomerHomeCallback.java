/*
 * Completes one sender lookup started by ChatListPresenter.queryUserInfos by turning the reply
 * into a UserEntity saved in the IM user store, so later passes find that sender by id. The view's
 * top bar is shown when the request finishes, whether or not it succeeded.
 */
package com.quatatec.plus.statistic.chat;

import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;

class CustomerHomeCallback extends HttpCallback<CustomerHomeBean> {
    final ChatListPresenter presenter;

    CustomerHomeCallback(ChatListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFinish() {
        if (presenter.view != null)
            presenter.view.showTopBar();
    }

    @Override
    protected void onSuccess(CustomerHomeBean value) {
        if (value != null) {
            // The id is viewCustomerId converted to a string, and the third constructor argument
            // is passed as an empty string.
            UserEntity user = new UserEntity("" + value.viewCustomerId, value.nickName, "", value.headPortraitUrl, value.headFrameUrl, value.sex, value.age);
            ImMessageSender.saveUser(user);
        }
    }

    @Override
    protected void onFailure(String errMsg) {

    }

    @Override
    public void onRequestStart() {

    }
}
