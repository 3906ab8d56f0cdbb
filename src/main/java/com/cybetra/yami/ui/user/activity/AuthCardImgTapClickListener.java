package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Another UserAuthenticationCardActivity2 binding. A debounced click is passed to onClick with its view.
 */
class AuthCardImgTapClickListener extends DebouncingOnClickListener {
    final UserAuthenticationCardActivity2_ViewBinding binding;
    final UserAuthenticationCardActivity2 activity;

    AuthCardImgTapClickListener(UserAuthenticationCardActivity2_ViewBinding binding, UserAuthenticationCardActivity2 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
