/*
 * Debounced click listener for another UserAuthenticationActivity view. Accepted taps are handed
 * to the activity's onClick with the view, so that one method can branch on which view was
 * touched.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthenticationTouchClickListener extends DebouncingOnClickListener {
    final UserAuthenticationActivity_ViewBinding binding;
    final UserAuthenticationActivity activity;

    AuthenticationTouchClickListener(UserAuthenticationActivity_ViewBinding binding, UserAuthenticationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
