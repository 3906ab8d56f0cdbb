/*
 * Handles the server's room-password check for RoomJoinPresenter.sendInvite. It carries the
 * request's password, room, customer and dialog, so the response can decide between entering the
 * room, opening the password dialog, or marking the typed password wrong.
 */
package com.quatatec.plus.statistic.presenter;

import android.text.TextUtils;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.CheckStatusBean;
import com.cybetra.yami.ui.live.view.SetPwDialog;

//校验房间密码回调
class RoomPasswordCallback extends HttpCallback<CheckStatusBean> {

    final RoomJoinPresenter presenter;

    final String password;
    final String roomId;
    final String customerId;
    final SetPwDialog dialog;

    RoomPasswordCallback(RoomJoinPresenter presenter, String password, String roomId, String customerId, SetPwDialog dialog) {
        this.presenter = presenter;
        this.password = password;
        this.roomId = roomId;
        this.customerId = customerId;
        this.dialog = dialog;
    }

    /**
     * onBegin and onFinish are overridden with empty bodies, so the base begin and finish handling
     * does not run for this request.
     */
    @Override
    public void onBegin() {

    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onSuccess(CheckStatusBean checkStatusBean) {
        // A null response does nothing.
        if (checkStatusBean != null) {
            // An empty password means no dialog exists yet: status "1" enters with no dialog to
            // close, and any other status opens the password dialog.
            if (TextUtils.isEmpty(password)) {
                if (TextUtils.equals("1", checkStatusBean.checkStatus)) {
                    presenter.enterRoom(null, roomId);
                } else {
                    presenter.showPasswordDialog(customerId, presenter.activity, roomId);
                }
            } else {
                if (checkStatusBean != null) {
                    // With a typed password, status "1" enters the room and closes the dialog; any
                    // other status shows the dialog's wrong-password state if it is still visible.
                    if (TextUtils.equals("1", checkStatusBean.checkStatus)) {
                        presenter.enterRoom(dialog, roomId);
                    } else {
                        if (presenter.activity != null) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.showWrongPassword();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both error paths only toast and leave the dialog open, so the user can try again.
     */
    @Override
    protected void onRequestError(String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    @Override
    protected void onFailure(String errMsg, int errCode) {
        ToastUtils.showToast(errMsg);
    }
}
