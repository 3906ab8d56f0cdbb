/*
 * Forwards a debounced click on the back view of the password-setup screen to
 * JuvenileProtectionPwdActivity.onClick, which applies its own quick-tap check and then finishes
 * the activity.
 */
package com.cybetra.yami.ui.user.module.juvenile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JuvenileProtectionBackClickListener extends DebouncingOnClickListener {

    final JuvenileProtectionPwdActivity_ViewBinding binding;
    final JuvenileProtectionPwdActivity activity;

    JuvenileProtectionBackClickListener(JuvenileProtectionPwdActivity_ViewBinding binding, JuvenileProtectionPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
