/*
 * Listener for the room password dialog. It forwards the entered password to
 * RoomJoinPresenter.sendInvite for the stored customer and room, or hides the keyboard on cancel.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.ui.live.view.SetPwDialog;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;

class PasswordDialogListener implements SetPwDialog.PwDialogCallback {
    final RoomJoinPresenter presenter;
    final String customerId;
    final String roomId;

    PasswordDialogListener(RoomJoinPresenter presenter, String customerId, String roomId) {
        this.presenter = presenter;
        this.customerId = customerId;
        this.roomId = roomId;
    }

    @Override
    public void onConfirm(SetPwDialog dialog, String password) {
        // Skipped when the host activity is null or finishing, so no request or room start runs
        // against a closing screen.
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.sendInvite(customerId, dialog, roomId, password);
        }
    }

    @Override
    public void onCancel() {
        // The same activity check runs before the keyboard is touched.
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            VerificationCodeEditText.hideKeyboard(presenter.activity);
        }
    }
}
