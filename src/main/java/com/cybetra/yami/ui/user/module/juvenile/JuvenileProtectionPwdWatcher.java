/*
 * Enables the first step's Next image only when mPwEt holds exactly getFigures() characters, so
 * step two cannot be reached with a short code; deleting one character disables it again.
 */
package com.cybetra.yami.ui.user.module.juvenile;

import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditTextWatcher;

class JuvenileProtectionPwdWatcher extends VerificationCodeEditTextWatcher.SimpleWatcher {

    final JuvenileProtectionPwdActivity activity;

    JuvenileProtectionPwdWatcher(JuvenileProtectionPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerificationCodeChanged(CharSequence s, int start, int before, int count) {
        super.onVerificationCodeChanged(s, start, before, count);
        boolean enable = s.length() == activity.mPwEt.getFigures();
        activity.tvNext.setEnabled(enable);
    }
}
