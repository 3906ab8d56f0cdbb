package com.cybetra.yami.ui.user.activity;

import android.app.Dialog;

import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.dialog.DialogCancelListener;

final class PrivacyHuaweiRejectCallback implements DialogCancelListener {
    @Override
    public void onCancel(Dialog dialog) {
        // Rejecting stores false under the same key, and nothing else is called.
        Hawk.put("EXTRA_PRIVACY_HUAWEI", false);
        dialog.dismiss();
    }
}
