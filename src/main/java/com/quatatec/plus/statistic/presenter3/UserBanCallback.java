/*
 * Callback for UserCardPresenter.banUserForMinutes: base handling runs first on both paths. After
 * it, a success tells the view onUserBanned and an error code also shows its message as a toast.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class UserBanCallback extends HttpCallback<String> {

    final UserCardPresenter presenter;

    UserBanCallback(UserCardPresenter userCardPresenter) {
        presenter = userCardPresenter;
    }

    @Override
    protected void onSuccess(String s) {
        super.onSuccess(s);
        presenter.view.onUserBanned();
    }

    @Override
    protected void onErrorCode(String str, int i) {
        super.onErrorCode(str, i);
        ToastUtils.showToast(str);
    }
}
