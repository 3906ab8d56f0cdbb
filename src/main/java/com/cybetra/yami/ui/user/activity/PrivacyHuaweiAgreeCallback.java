/*
 * Confirm handler for a privacy consent dialog. It closes the dialog and records consent, so the
 * agreement checkbox on the one-key login page ends up checked.
 */
package com.cybetra.yami.ui.user.activity;

import android.app.Dialog;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.callback.ConfirmCallback;

final class PrivacyHuaweiAgreeCallback implements ConfirmCallback {
    @Override
    public void onConfirm(Dialog dialog) {
        // Agreeing stores true under EXTRA_PRIVACY_HUAWEI in Hawk before calling setCheckBoxValue(true).
        dialog.dismiss();
        Hawk.put("EXTRA_PRIVACY_HUAWEI", true);
        OneKeyLoginManager.getInstance().setCheckBoxValue(true);
    }
}
