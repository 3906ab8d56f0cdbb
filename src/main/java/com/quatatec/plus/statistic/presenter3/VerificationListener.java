/*
 * Handles the room-password dialog. Confirm forwards the dialog, roomId and typed password to
 * verifyRoomPassword, and cancel hides the soft keyboard. Both do nothing once the activity is
 * null or finishing.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.ui.live.view.SetPwDialog;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;

/**
 * PwDialogCallback实现:负责房间密码弹框的确认与取消。
 */
class VerificationListener implements SetPwDialog.PwDialogCallback {
    final String roomId;

    final LiveRoomPresenter presenter;

    VerificationListener(LiveRoomPresenter presenter, String roomId) {
        this.presenter=presenter;
        this.roomId = roomId;
    }

    @Override
    public void onConfirm(SetPwDialog dialog, String password) {
        if(presenter.activity!=null&&! presenter.activity.isFinishing()){
            presenter.verifyRoomPassword(dialog, roomId, password);
        }
    }

    @Override
    public void onCancel() {
        if(presenter.activity!=null&&!presenter.activity.isFinishing()) {
            VerificationCodeEditText.hideSoftInput(presenter.activity);
        }
    }
}
