/*
 * Reacts to the room password dialog. Confirming passes the user id, the dialog, the room id and
 * the entered code to CustomerPresenter.sendGift, and cancelling hides the keyboard. Both do
 * nothing when the activity is null or finishing, so no work starts on a closing screen.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.ui.live.view.SetPwDialog;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;

class VerifyCodeListener implements SetPwDialog.PwDialogCallback {
    final CustomerPresenter presenter;
    final String userId;
    final String roomId;

    VerifyCodeListener(CustomerPresenter customerPresenter, String str, String str2) {
        this.presenter = customerPresenter;
        this.userId = str;
        this.roomId = str2;
    }

    @Override
    public void onConfirm(SetPwDialog setPwDialog, String str) {
        if (this.presenter.activity != null && !this.presenter.activity.isFinishing()) {
            this.presenter.sendGift(this.userId, setPwDialog, this.roomId, str);
        }
    }

    @Override
    public void onCancel() {
        if (this.presenter.activity != null && !this.presenter.activity.isFinishing()) {
            VerificationCodeEditText.hideKeyboard(this.presenter.activity);
        }
    }
}
