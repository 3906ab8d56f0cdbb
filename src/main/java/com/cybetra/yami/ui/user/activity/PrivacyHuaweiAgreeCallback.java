package com.cybetra.yami.ui.user.activity;

import android.app.Dialog;

import com.chuanglan.shanyan_sdk.a_2;
import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.callback.ConfirmCallback;

final class PrivacyHuaweiAgreeCallback implements ConfirmCallback {
    @Override
    public void onConfirm(Dialog dialog) {
        // Agreeing stores true under EXTRA_PRIVACY_HUAWEI in Hawk before calling a_2.b().a(true).
        dialog.dismiss();
        Hawk.put("EXTRA_PRIVACY_HUAWEI", true);
        a_2.b().a(true);
    }
}
