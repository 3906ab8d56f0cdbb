/*
 * Cancel handler for the privacy dialog: it saves false under EXTRA_PRIVACY_HUAWEI in Hawk, then
 * closes the dialog without changing the checkbox.
 */
package com.cybetra.yami.ui.user.activity;

import android.app.Dialog;

import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.callback.CancelCallback;

final class PrivacyHuaweiRejectCallback implements CancelCallback {
    @Override
    public void onCancel(Dialog dialog) {
        Hawk.put("EXTRA_PRIVACY_HUAWEI", false);
        dialog.dismiss();
    }
}
