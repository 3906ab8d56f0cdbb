/*
 * Turns a fetched customer profile into a cached user entity, then hands the same bean to the
 * presenter. Failure, start and finish are no-ops.
 */
package com.quatatec.plus.statistic.chat;

import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;

class CustomerHomeCallback2 extends HttpCallback<CustomerHomeBean> {

    final ConversationPresenter presenter;

    CustomerHomeCallback2(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFailure(String msg) {
    }

    @Override
    protected void onSuccess(CustomerHomeBean bean) {
        if (bean != null) {
            // The id becomes its decimal string through the "" prefix, and the third field is
            // passed empty. sex and age are unboxed here, so both must be non-null.
            UserEntity entity = new UserEntity(
                    "" + bean.viewCustomerId,
                    bean.nickName,
                    "",
                    bean.headPortraitUrl,
                    bean.headFrameUrl,
                    bean.sex.intValue(),
                    bean.age.intValue());
            // Saved before the presenter receives the bean; a null bean skips both steps.
            ImMessageSender.saveUser(entity);
            presenter.loadCustomerProfile(bean);
        }
    }

    @Override
    protected void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
