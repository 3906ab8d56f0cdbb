/*
 * Attached by the view binding of UserAuthenticationCardActivity2. The DebouncingOnClickListener
 * base drops repeated taps that come too quickly.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to UserAuthenticationCardActivity2.onClick, passing along the view that was
 * clicked.
 */
class AuthCardImgViewClickListener extends DebouncingOnClickListener {
    final UserAuthenticationCardActivity2_ViewBinding binding;
    final UserAuthenticationCardActivity2 activity;

    AuthCardImgViewClickListener(UserAuthenticationCardActivity2_ViewBinding binding, UserAuthenticationCardActivity2 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The listener holds no logic of its own, so the activity's single onClick must tell apart
        // the views from the one passed here.
        activity.onClick(view);
    }
}
