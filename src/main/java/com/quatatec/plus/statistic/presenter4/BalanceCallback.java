/*
 * Passes a MyBalanceBean fetched for UserInfoPresenter to the view's showHiderBalance and toasts
 * the error string when an error is reported; no other hooks are overridden.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyBalanceBean;

class BalanceCallback extends HttpCallback<MyBalanceBean> {

    final UserInfoPresenter presenter;

    BalanceCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(MyBalanceBean bean) {
        presenter.view.showHiderBalance(bean);
    }

    @Override
    protected void onError(String error) {
        ToastUtils.showToast(error);
    }

}
