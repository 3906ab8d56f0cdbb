/*
 * Decides the next step of password-protected room entry from a status check, using the code,
 * phone and dialog captured when the request was made. With an empty code, a status of "1" enters
 * the room directly and anything else opens the password dialog. With a non-empty code, "1" enters
 * through the given dialog and anything else marks the password wrong. Failures and network errors
 * toast their message.
 */
package com.quatatec.plus.statistic.presenter3;

import android.text.TextUtils;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.CheckStatusBean;
import com.cybetra.yami.ui.live.view.SetPwDialog;

/**
 * 检查状态回调
 */
class CheckStatusCallback extends HttpCallback<CheckStatusBean> {
    final LiveRoomPresenter presenter;

    /**
     * When empty, onSuccess takes the first branch; otherwise it takes the verifyDialog branch.
     */
    final String code;

    final String phone;

    /**
     * May be null. It is read only on the non-empty code path.
     */
    final SetPwDialog verifyDialog;

    CheckStatusCallback(LiveRoomPresenter presenter,String code,String phone,SetPwDialog dialog) {
        this.presenter = presenter;
        this.code = code;
        this.phone = phone;
        this.verifyDialog = dialog;
    }

    @Override
    public void onStart() {

    }

    @Override
    protected void onNetworkError(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    protected void onFailure(String error, int wht) {
        ToastUtils.showToast(error);
    }

    @Override
    protected void onSuccess(CheckStatusBean checkStatusBean) {
        // A null bean ends the callback with no feedback.
        if (checkStatusBean != null) {
            if (TextUtils.isEmpty(code)) {
                if (TextUtils.equals("1", checkStatusBean.checkStatus)) {
                    presenter.enterRoomAfterPassword(null, phone);
                } else {
                    presenter.showPasswordDialog(presenter.activity, phone);
                }
            } else if (checkStatusBean != null) {
                if (TextUtils.equals("1", checkStatusBean.checkStatus)) {
                    presenter.enterRoomAfterPassword(verifyDialog, phone);
                } else if (presenter.activity != null && verifyDialog != null && verifyDialog.isShowing()) {
                    // Runs only while the activity exists and the dialog is still open, so a
                    // dismissed dialog is not updated.
                    verifyDialog.showWrongPassword();
                }
            }
        }
    }

    @Override
    protected void onFinish() {

    }
}
