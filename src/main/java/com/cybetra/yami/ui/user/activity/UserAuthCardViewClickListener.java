package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife click handler that forwards the tapped view to
 * UserAuthenticationCardActivity2.onClick once repeat clicks are filtered out.
 */
class UserAuthCardViewClickListener extends DebouncingOnClickListener {
    final UserAuthenticationCardActivity_ViewBinding binding;
    final UserAuthenticationCardActivity2 activity;

    UserAuthCardViewClickListener(UserAuthenticationCardActivity_ViewBinding binding,
            UserAuthenticationCardActivity2 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
