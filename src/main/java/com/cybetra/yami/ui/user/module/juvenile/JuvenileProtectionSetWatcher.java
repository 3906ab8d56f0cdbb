/*
 * Enables the lock screen's Next image only while pwEt holds exactly getFigures() characters; any
 * other length leaves it disabled, so the password check runs only on a full code.
 */
package com.cybetra.yami.ui.user.module.juvenile;

import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditTextWatcher;

class JuvenileProtectionSetWatcher extends VerificationCodeEditTextWatcher.SimpleWatcher {

    final JuvenileProtectionSetActivity activity;

    JuvenileProtectionSetWatcher(JuvenileProtectionSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerificationCodeChanged(CharSequence s, int start, int before, int count) {
        super.onVerificationCodeChanged(s, start, before, count);
        boolean enable = s.length() == activity.pwEt.getFigures();
        activity.tvNext.setEnabled(enable);
    }
}
