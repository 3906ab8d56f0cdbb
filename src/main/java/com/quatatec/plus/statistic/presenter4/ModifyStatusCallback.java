/*
 * Handles the reply to a profile field change sent by ProfilePresenter.updateUserInfo. On success
 * it reloads the make-friend info, and on failure it shows the error message as a toast.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class ModifyStatusCallback extends HttpCallback {
    final ProfilePresenter presenter;
    final int position;

    ModifyStatusCallback(ProfilePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    protected void onSuccess(Object data) {
        // position is the value given to updateUserInfo, carried through unchanged to the reload.
        presenter.loadMakeFriendInfo( position);
    }

    @Override
    protected void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onFail(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }
}
