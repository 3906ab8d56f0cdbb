/*
 * Gates the confirm image of the setup screen's second step: sureTv is enabled only when pwEt2's
 * length equals its getFigures(), so a partly typed repeat cannot be submitted.
 */
package com.cybetra.yami.ui.user.module.juvenile;

import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditTextWatcher;

class JuvenileProtectionConfirmWatcher extends VerificationCodeEditTextWatcher.SimpleWatcher {

    final JuvenileProtectionPwdActivity activity;

    JuvenileProtectionConfirmWatcher(JuvenileProtectionPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerificationCodeChanged(CharSequence s, int start, int before, int count) {
        super.onVerificationCodeChanged(s, start, before, count);
        boolean enable = s.length() == activity.pwEt2.getFigures();
        activity.sureTv.setEnabled(enable);
    }
}
