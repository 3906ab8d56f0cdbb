package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife click handler that passes the tapped view on to
 * UserAuthenticationCardActivity2.onClick after filtering repeats.
 */
class UserAuthCardClickListener extends DebouncingOnClickListener {
    final UserAuthenticationCardActivity_ViewBinding binding;
    final UserAuthenticationCardActivity2 activity;

    UserAuthCardClickListener(UserAuthenticationCardActivity_ViewBinding binding,
            UserAuthenticationCardActivity2 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
