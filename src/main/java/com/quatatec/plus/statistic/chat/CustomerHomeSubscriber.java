/*
 * Caches a fetched customer home profile on the presenter and in chat settings, pushes it to the
 * IM layer as user info, then asks the presenter to load the customer detail.
 */
package com.quatatec.plus.statistic.chat;

import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;

class CustomerHomeSubscriber extends HttpCallback<CustomerHomeBean> {

    final ChatPresenter page;

    CustomerHomeSubscriber(ChatPresenter page) {
        this.page = page;
    }

    @Override
    protected void onSuccess(CustomerHomeBean data) {
        if (data != null) {
            page.customerInfo = data;

            // The numeric customer id is turned into a string, and the third field is left empty.
            UserEntity userInfo = new UserEntity(page.customerInfo.viewCustomerId + "", page.customerInfo.nickName, "", page.customerInfo.headPortraitUrl, page.customerInfo.headFrameUrl, page.customerInfo.sex, page.customerInfo.age);
            ImMessageSender.updateUserInfo(userInfo);

            ChatSettingsManager.getInstance().setCustomerHome(data);
        }
        // Runs even when data is null, in which case the presenter receives whatever customerInfo
        // it already held, possibly null.
        page.loadCustomerDetail(page.customerInfo);
    }

    @Override
    public void onBegin() {

    }

    @Override
    protected void onServerError(String errorMsg) {
    }

    @Override
    protected void onFinish() {
    }
}
