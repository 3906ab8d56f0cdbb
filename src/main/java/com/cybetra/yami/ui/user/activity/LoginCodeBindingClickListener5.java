/*
 * A fifth debounced LoginCodeActivity listener, forwarding its view's accepted clicks to the same
 * onClick method.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginCodeBindingClickListener5 extends DebouncingOnClickListener {
    final LoginCodeActivity_ViewBinding binding;
    final LoginCodeActivity activity;

    LoginCodeBindingClickListener5(LoginCodeActivity_ViewBinding loginCodeActivity_ViewBinding, LoginCodeActivity loginCodeActivity) {
        binding = loginCodeActivity_ViewBinding;
        activity = loginCodeActivity;
    }

    @Override
    public void doClick(View view) {
        // The handler receives the clicked view and acts on it itself.
        activity.onClick(view);
    }
}
