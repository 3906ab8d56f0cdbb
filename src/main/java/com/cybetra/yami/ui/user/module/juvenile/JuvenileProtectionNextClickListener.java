package com.cybetra.yami.ui.user.module.juvenile;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;

class JuvenileProtectionNextClickListener extends DebouncedClickListener {

    final JuvenileProtectionPwdActivity activity;

    JuvenileProtectionNextClickListener(JuvenileProtectionPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSafeClick(View v) {
        // Switches to step 2 and focuses the repeat field. hideKeyboard relies on llStep1 being
        // hidden to pick pwEt2.
        activity.llStep1.setVisibility(View.GONE);
        activity.llStep2.setVisibility(View.VISIBLE);
        activity.pwEt2.requestFocus();
    }
}
