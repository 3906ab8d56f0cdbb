/*
 * Debounced click handler for LoginCodeActivity: ButterKnife's base class drops rapid repeat taps
 * and then calls doClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginCodeActionClickListener extends DebouncingOnClickListener {
    final LoginCodeActivity_ViewBinding binding;
    final LoginCodeActivity activity;

    LoginCodeActionClickListener(LoginCodeActivity_ViewBinding binding, LoginCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onClick receives the view and picks the action from it.
        activity.onClick(view);
    }
}
