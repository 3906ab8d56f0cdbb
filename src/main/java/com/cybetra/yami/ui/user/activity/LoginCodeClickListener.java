/*
 * Debounced click handler for LoginCodeActivity: ButterKnife's base class suppresses quick double
 * clicks before doClick runs.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginCodeClickListener extends DebouncingOnClickListener {
    final LoginCodeActivity_ViewBinding binding;
    final LoginCodeActivity activity;

    LoginCodeClickListener(LoginCodeActivity_ViewBinding binding, LoginCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passes each accepted click on to the activity's onClick.
        activity.onClick(view);
    }
}
