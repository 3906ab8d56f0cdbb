/*
 * Yet another debounced click forwarder for LoginCodeActivity that sends its view's accepted
 * clicks to the common onClick handler.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginCodeViewClickListener extends DebouncingOnClickListener {
    final LoginCodeActivity_ViewBinding binding;
    final LoginCodeActivity activity;
    LoginCodeViewClickListener(LoginCodeActivity_ViewBinding loginCodeActivity_ViewBinding, LoginCodeActivity loginCodeActivity) {
        binding = loginCodeActivity_ViewBinding;
        activity = loginCodeActivity;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps within the debounce window never reach this call.
        activity.onClick(view);
    }
}
