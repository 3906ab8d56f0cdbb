/*
 * A second debounced LoginCodeActivity listener, attached to another view, whose accepted clicks
 * also go to onClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginCodeBindingClickListener2 extends DebouncingOnClickListener {
    final LoginCodeActivity_ViewBinding binding;
    final LoginCodeActivity activity;

    LoginCodeBindingClickListener2(LoginCodeActivity_ViewBinding loginCodeActivity_ViewBinding, LoginCodeActivity loginCodeActivity) {
        binding = loginCodeActivity_ViewBinding;
        activity = loginCodeActivity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are dropped by the debounce base class before this forward runs.
        activity.onClick(view);
    }
}
