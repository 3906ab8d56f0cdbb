/*
 * Handles a CustomerHomeBean fetched for PrivateChatPresenter2. A non-null result is cached as an
 * IM user and stored in ChatSettingsManager. The result is then handed to the presenter's
 * loadCustomerHome in every case, even when it is null. The start, error and finish hooks are
 * empty.
 */
package com.quatatec.plus.statistic.liveroom;

import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;

class CustomerHomeCallback2 extends HttpCallback<CustomerHomeBean> {
    final PrivateChatPresenter2 presenter;

    @Override
    protected void onStart() {
    }

    CustomerHomeCallback2(PrivateChatPresenter2 privateChatPresenter2) {
        this.presenter = privateChatPresenter2;
    }

    @Override
    protected void onError(String str) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onSuccess(CustomerHomeBean customerHomeBean) {
        if (customerHomeBean != null) {
            // The UserEntity gets the numeric id as a string and an empty third field. Sex and age
            // are unboxed here, so both must be non-null.
            ImMessageSender.cacheUser(new UserEntity(customerHomeBean.viewCustomerId + "", customerHomeBean.nickName, "", customerHomeBean.headPortraitUrl, customerHomeBean.headFrameUrl, customerHomeBean.sex.intValue(), customerHomeBean.age.intValue()));
            ChatSettingsManager.getInstance().setCustomerHome(customerHomeBean);
        }
        this.presenter.loadCustomerHome(customerHomeBean);
    }
}
