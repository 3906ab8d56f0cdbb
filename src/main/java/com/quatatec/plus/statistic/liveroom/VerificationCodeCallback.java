package com.quatatec.plus.statistic.liveroom;

import android.app.Activity;

import com.cybetra.yami.ui.live.view.SetPwDialog;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;

/**
 * Password dialog hooks. Both do nothing once the activity is gone or finishing, because each
 * needs a live activity.
 */
class VerificationCodeCallback implements SetPwDialog.PwDialogCallback {
    final LiveRoomPresenter3 presenter;
    final String roomId;

    VerificationCodeCallback(LiveRoomPresenter3 p, String rid) {
        this.presenter = p;
        this.roomId = rid;
    }

    @Override
    public void onConfirm(SetPwDialog setPwDialog, String s) {
        Activity activity = presenter.activity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        presenter.verifyRoomPassword(setPwDialog, roomId, s);
    }

    @Override
    public void onCancel() {
        Activity activity = presenter.activity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Hides the keyboard opened for code entry on the activity.
        VerificationCodeEditText.hideSoftInput(activity);
    }
}
