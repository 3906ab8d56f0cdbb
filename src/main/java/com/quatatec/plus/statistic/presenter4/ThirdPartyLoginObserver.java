/*
 * Takes the user ID reply from registerAccount, stores its customerId on the presenter, and then
 * continues with loginThirdParty using the same open IDs, that customerId and action value 1. A
 * failure runs the base handling and toasts the message.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserIdBean;

class ThirdPartyLoginObserver extends HttpCallback<UserIdBean> {
    final OneKeyLoginPresenter presenter;
    final String wechatOpenId;
    final String qqOpenId;
    ThirdPartyLoginObserver(OneKeyLoginPresenter presenter, String wechatOpenId, String qqOpenId)
    {
        this.presenter = presenter;
        this.wechatOpenId = wechatOpenId;
        this.qqOpenId = qqOpenId;
    }

    @Override
    protected void onSuccess(UserIdBean userIdBean) {
        super.onSuccess(userIdBean);
        presenter.customerId = userIdBean.customerId;
        presenter.loginThirdParty(wechatOpenId,qqOpenId,userIdBean.customerId,1);
    }

    @Override
    protected void onFailure(String message, int code) {
        super.onFailure(message, code);
        ToastUtils.showToast(message);
    }
}
