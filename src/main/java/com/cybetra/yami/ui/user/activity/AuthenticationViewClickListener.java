/*
 * Debounced click listener created by UserAuthenticationActivity's view binding. Taps that pass
 * the base class's debounce are forwarded, with their view, to the activity's common onClick
 * handler.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthenticationViewClickListener extends DebouncingOnClickListener {
    final UserAuthenticationActivity_ViewBinding binding;
    final UserAuthenticationActivity activity;

    AuthenticationViewClickListener(UserAuthenticationActivity_ViewBinding binding, UserAuthenticationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
