/*
 * Unlocks the lock screen. When the typed code matches the stored per-customer password, the
 * password is reset to an empty string, unlocked is set and the screen finishes; otherwise an
 * error toast appears.
 */
package com.cybetra.yami.ui.user.module.juvenile;

import android.text.TextUtils;
import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.AuthSession;

class JuvenileProtectionSetClickListener extends DebouncedClickListener {

    final JuvenileProtectionSetActivity activity;

    JuvenileProtectionSetClickListener(JuvenileProtectionSetActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSafeClick(View v) {
        String pwd = Hawk.get("JuvenileProtectionPWD_" + AuthSession.getCustomerId());
        if (TextUtils.equals(pwd, activity.pwEt.getText().toString())) {
            Hawk.put("JuvenileProtectionPWD_" + AuthSession.getCustomerId(), "");
            // Must be set before finish() so that onDestroy sees it and does not end the process.
            activity.unlocked = true;
            activity.hideKeyboard();
            activity.finish();
        } else {
            ToastUtils.showToast("密码错误");
        }
    }
}
