package com.quatatec.plus.statistic.liveroom;

import android.text.TextUtils;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.CheckStatusBean;
import com.cybetra.yami.ui.live.view.SetPwDialog;

/**
 * Decides how to enter a room from the status check, with or without a typed password.
 */
class CheckStatusCallback extends HttpCallback<CheckStatusBean> {
    final LiveRoomPresenter3 presenter;
    final String password;
    final String roomId;
    final SetPwDialog dialog;

    CheckStatusCallback(LiveRoomPresenter3 p, String pw, String rid, SetPwDialog dlg) {
        this.presenter = p;
        this.password = pw;
        this.roomId = rid;
        this.dialog = dlg;
    }

    @Override
    protected void onError(String s) {
        ToastUtils.showToast(s);
    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onSuccess(CheckStatusBean checkStatusBean) {
        // A null reply ends here, so the later null check always passes.
        if (checkStatusBean == null) return;
        SetPwDialog pwDialog = dialog;
        // No password yet: status "1" loads the room directly. Any other status opens password
        // entry.
        if (TextUtils.isEmpty(password)) {
            if (TextUtils.equals("1", checkStatusBean.checkStatus)) {
                presenter.openChatRoom(null, roomId);
            } else {
                presenter.showPasswordDialog(presenter.activity, roomId);
            }
        } else if (checkStatusBean != null) {
            // With a password, "1" means accepted. Otherwise the wrong-password hint shows only
            // while the dialog is still visible and an activity exists.
            if (TextUtils.equals("1", checkStatusBean.checkStatus)) {
                presenter.openChatRoom(dialog, roomId);
            } else if (presenter.activity != null && pwDialog != null && pwDialog.isShowing()) {
                pwDialog.showWrongPassword();
            }
        }
    }

    @Override
    protected void onFailure() {
    }

    @Override
    protected void onError(String s, int i) {
        ToastUtils.showToast(s);
    }
}
