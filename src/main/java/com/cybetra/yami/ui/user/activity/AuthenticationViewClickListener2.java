/*
 * A second ButterKnife debounced listener for AuthenticationActivity, bound to another view, that
 * also passes accepted clicks to onViewClicked.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthenticationViewClickListener2 extends DebouncingOnClickListener {
    final AuthenticationActivity_ViewBinding binding;
    final AuthenticationActivity activity;
    AuthenticationViewClickListener2(AuthenticationActivity_ViewBinding authenticationActivity_ViewBinding, AuthenticationActivity authenticationActivity) {
        binding = authenticationActivity_ViewBinding;
        activity = authenticationActivity;
    }

    @Override
    public void doClick(View view) {
        // Routing by view happens in the activity, and the debounce base class drops rapid repeat
        // taps first.
        activity.onViewClicked(view);
    }
}
