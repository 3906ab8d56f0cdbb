/*
 * Middle step of one-key login. After the base onSuccess, the returned customer id is stored on
 * OneKeyLoginPresenter, and submitDeviceProbe starts with the saved login result, the phone number
 * and 1. A failure keeps the base handling and toasts the message.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.OneKeyLoginResult;
import com.cybetra.yami.ui.user.bean.UserIdBean;

class UserIdCallback2 extends HttpCallback<UserIdBean> {
    final OneKeyLoginPresenter presenter;
    final String phoneNum;
    final OneKeyLoginResult result;

    UserIdCallback2(OneKeyLoginPresenter oneKeyLoginPresenter, OneKeyLoginResult oneKeyLoginResult, String str) {
        this.presenter = oneKeyLoginPresenter;
        this.result = oneKeyLoginResult;
        this.phoneNum = str;
    }

    @Override
    protected void onSuccess(UserIdBean userIdBean) {
        super.onSuccess(userIdBean);
        // Stored on the presenter, where OneKeyUserCallback reads it when routing failure code
        // 5100.
        this.presenter.customerId = userIdBean.customerId;
        this.presenter.submitDeviceProbe(this.result, this.phoneNum, 1);
    }

    @Override
    protected void onFailure(String str, int i) {
        super.onFailure(str, i);
        ToastUtils.showToast(str);
    }
}
