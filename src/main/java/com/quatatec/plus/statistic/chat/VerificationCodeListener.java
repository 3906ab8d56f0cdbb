/*
 * Relays the password dialog's buttons to the chat list presenter: confirm joins the room with the
 * typed password, and cancel hides the soft keyboard.
 */
package com.quatatec.plus.statistic.chat;

import android.app.Activity;

import com.cybetra.yami.ui.live.view.SetPwDialog;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;

class VerificationCodeListener implements SetPwDialog.PwDialogCallback {
    final ChatListPresenter owner;

    final String targetUid;

    final String roomId;

    VerificationCodeListener(ChatListPresenter owner, String targetUid, String roomId) {
        this.owner = owner;
        this.targetUid = targetUid;
        this.roomId = roomId;
    }

    @Override
    public void onConfirm(SetPwDialog dialog, String pw) {
        Activity activity = owner.getActivity();
        // Both callbacks stop when the activity is gone or finishing, so no join or keyboard call
        // is made against a closing screen.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        owner.joinRoom(targetUid, dialog, roomId, pw);
    }

    @Override
    public void onCancel() {
        Activity activity = owner.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        VerificationCodeEditText.hideSoftInput(activity);
    }
}
