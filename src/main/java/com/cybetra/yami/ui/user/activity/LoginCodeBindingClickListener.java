/*
 * A ButterKnife debounced click listener that passes each accepted click on its bound view to
 * LoginCodeActivity.onClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginCodeBindingClickListener extends DebouncingOnClickListener {
    final LoginCodeActivity_ViewBinding binding;
    final LoginCodeActivity activity;

    LoginCodeBindingClickListener(LoginCodeActivity_ViewBinding loginCodeActivity_ViewBinding, LoginCodeActivity loginCodeActivity) {
        binding = loginCodeActivity_ViewBinding;
        activity = loginCodeActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity tells which view was clicked from the argument, so all these listeners
        // share one handler.
        activity.onClick(view);
    }
}
