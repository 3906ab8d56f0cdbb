/*
 * When the privacy dialog is confirmed, closes it and stores true under the Hawk key
 * PRIVACY_DIALOG_IS_CONFIRM_CLICKED, so the choice persists after the dialog is gone.
 */
package com.cybetra.yami.ui.user.activity;

import android.app.Dialog;

import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.callback.ConfirmCallback;

class PrivacyConfirmListener implements ConfirmCallback {
    final LoginManager host;

    PrivacyConfirmListener(LoginManager host) {
        this.host = host;
    }

    @Override
    public void onConfirm(Dialog dialog) {
        //隐私条例-确定按钮
        dialog.dismiss();
        Hawk.put("PRIVACY_DIALOG_IS_CONFIRM_CLICKED", true);
    }
}
