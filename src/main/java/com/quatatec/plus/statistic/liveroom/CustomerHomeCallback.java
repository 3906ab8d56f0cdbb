package com.quatatec.plus.statistic.liveroom;

import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.plus.statistic.contract2.ConversationContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;

/**
 * Refreshes the IM user entry from the profile reply, then shows the empty conversation view.
 */
class CustomerHomeCallback extends HttpCallback<CustomerHomeBean> {
    final PrivateChatPresenter presenter;

    CustomerHomeCallback(PrivateChatPresenter p) {
        this.presenter = p;
    }

    @Override
    protected void onError(String s) {
    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onSuccess(CustomerHomeBean homeBean) {
        // The IM user is updated only when a profile came back. The empty conversation view is
        // shown either way.
        if (homeBean != null) {
            UserEntity entity = new UserEntity("" + homeBean.viewCustomerId, homeBean.nickName,
                    "", homeBean.headPortraitUrl, homeBean.headFrameUrl, homeBean.sex, homeBean.age);
            ImMessageSender.updateUserInfo(entity);
        }
        presenter.view.showEmptyConversations();
    }

    @Override
    protected void onFailure() {
    }
}
