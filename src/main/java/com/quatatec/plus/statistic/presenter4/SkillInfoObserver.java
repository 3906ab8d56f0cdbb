/*
 * Shows the skill info reply on the view and toasts error messages. The request start and finish
 * hooks are overridden with empty bodies.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MySkillInfoBean;

class SkillInfoObserver  extends HttpCallback<MySkillInfoBean> {
    final UserInfoPresenter4 presenter;
    SkillInfoObserver(UserInfoPresenter4 userInfoPresenter4)
    {
        this.presenter = userInfoPresenter4;
    }

    @Override
    protected void onSuccess(MySkillInfoBean MySkillInfoBean) {
        presenter.view.showSkill(MySkillInfoBean);
    }

    @Override
    protected void onErrorMessage(String message) {
        ToastUtils.showToast(message);

    }

    @Override
    protected void onFinish() {
    }

    @Override
    public void onRequestStart() {
    }
}
