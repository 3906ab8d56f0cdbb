package com.cybetra.yami.ui.user.activity;

import android.app.Dialog;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.callback.CancelCallback;

class PrivacyCancelListener implements CancelCallback {
    final LoginManager host;

    PrivacyCancelListener(LoginManager host) {
        this.host = host;
    }

    @Override
    public void onCancel(Dialog dialog) {
        //隐私条例-取消按钮
        dialog.dismiss();
        // The cancel click is stored under its own Hawk key before finishAuthActivity() runs.
        Hawk.put("PRIVACY_DIALOG_IS_CANCEL_CLICKED", true);
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }
}
