/*
 * Debounced click handler for UserAuthenticationCardActivity2: ButterKnife's base class lets one
 * click through and ignores quick repeats before calling doClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthCard2PressClickListener extends DebouncingOnClickListener {
    final UserAuthenticationCardActivity2_ViewBinding binding;
    final UserAuthenticationCardActivity2 activity;

    AuthCard2PressClickListener(UserAuthenticationCardActivity2_ViewBinding binding,
            UserAuthenticationCardActivity2 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Delegates to the activity's onClickView, so the click behaviour lives in the activity,
        // not here.
        activity.onClickView(view);
    }
}
