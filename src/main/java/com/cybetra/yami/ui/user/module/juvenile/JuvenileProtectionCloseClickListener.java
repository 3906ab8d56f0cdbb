/*
 * Handles the Next tap on the close screen. When the typed code equals the stored per-customer
 * password, the password is cleared to an empty string and the screen finishes; otherwise an error
 * toast is shown and nothing changes.
 */
package com.cybetra.yami.ui.user.module.juvenile;

import android.text.TextUtils;
import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.AuthSession;

class JuvenileProtectionCloseClickListener extends DebouncedClickListener {

    final JuvenileProtectionCloseActivity activity;

    JuvenileProtectionCloseClickListener(JuvenileProtectionCloseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSafeClick(View v) {
        String pwd = Hawk.get("JuvenileProtectionPWD_" + AuthSession.getCustomerId());
        // If no password is stored, pwd is null and never equals the typed text.
        if (TextUtils.equals(pwd, activity.pwEt.getText().toString())) {
            Hawk.put("JuvenileProtectionPWD_" + AuthSession.getCustomerId(), "");
            activity.finish();
        } else {
            ToastUtils.showToast("密码错误");
        }
    }
}
