/*
 * Handles the room status check made before entering a chat room. When type is empty, a
 * checkStatus of "1" enters the room directly and any other value opens the password dialog. When
 * type is set, a "1" enters the room through the given dialog, and any other value marks the
 * password as wrong in that dialog if it is still showing. Failures and errors only show a toast.
 */
package com.quatatec.plus.statistic.presenter;

import android.text.TextUtils;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.CheckStatusBean;
import com.cybetra.yami.ui.live.view.SetPwDialog;

class CheckStatusCallback extends HttpCallback<CheckStatusBean> {
    /**
     * Password dialog the check came from. It may be null and is used only on the branch where
     * type is non-empty.
     */
    final SetPwDialog dialog;
    final CustomerPresenter presenter;
    final String roomId;
    final String type;
    final String userId;

    CheckStatusCallback(CustomerPresenter customerPresenter, String str, String str2, String str3, SetPwDialog setPwDialog) {
        this.presenter = customerPresenter;
        this.type = str;
        this.roomId = str2;
        this.userId = str3;
        this.dialog = setPwDialog;
    }

    @Override
    protected void onRequestEnd() {
    }

    @Override
    protected void onFailure(String str, int i) {
        ToastUtils.showToast(str);
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    protected void onError(String str) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onSuccess(CheckStatusBean checkStatusBean) {
        if (checkStatusBean != null) {
            // An empty type selects the first branch, with no dialog involved yet; enterChatRoom
            // gets a null dialog there.
            if (TextUtils.isEmpty(this.type)) {
                if (TextUtils.equals("1", checkStatusBean.checkStatus)) {
                    this.presenter.enterChatRoom((SetPwDialog) null, this.roomId);
                    return;
                }
                CustomerPresenter customerPresenter = this.presenter;
                customerPresenter.showPasswordDialog(this.userId, customerPresenter.activity, this.roomId);
            } else if (checkStatusBean != null) {
                if (TextUtils.equals("1", checkStatusBean.checkStatus)) {
                    this.presenter.enterChatRoom(this.dialog, this.roomId);
                } else if (this.presenter.activity != null) {
                    SetPwDialog setPwDialog = this.dialog;
                    if (setPwDialog != null && setPwDialog.isShowing()) {
                        this.dialog.showWrongPassword();
                    }
                }
            }
        }
    }
}
