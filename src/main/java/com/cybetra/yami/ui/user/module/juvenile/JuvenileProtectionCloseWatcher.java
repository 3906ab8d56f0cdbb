/*
 * Keeps the close screen's Next image enabled only while pwEt holds exactly as many characters as
 * getFigures() reports; with 4 figures, "123" disables it and "1234" enables it.
 */
package com.cybetra.yami.ui.user.module.juvenile;

import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditTextWatcher;

class JuvenileProtectionCloseWatcher extends VerificationCodeEditTextWatcher.SimpleWatcher {

    final JuvenileProtectionCloseActivity activity;

    JuvenileProtectionCloseWatcher(JuvenileProtectionCloseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerificationCodeChanged(CharSequence s, int start, int before, int count) {
        super.onVerificationCodeChanged(s, start, before, count);
        boolean enable = s.length() == activity.pwEt.getFigures();
        activity.tvNext.setEnabled(enable);
    }
}
