/*
 * Debounced click listener for a view of UserAuthenticationActivity. The base class drops taps
 * that repeat too quickly, and each accepted tap goes to the activity's onClick with the tapped
 * view.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthenticationActionClickListener extends DebouncingOnClickListener {
    final UserAuthenticationActivity_ViewBinding binding;
    final UserAuthenticationActivity activity;

    AuthenticationActionClickListener(UserAuthenticationActivity_ViewBinding binding, UserAuthenticationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
