/*
 * A ButterKnife debounced click listener for AuthenticationActivity that passes each accepted
 * click on its bound view to onViewClicked.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthenticationClickListener extends DebouncingOnClickListener {
    final AuthenticationActivity_ViewBinding binding;
    final AuthenticationActivity activity;

    AuthenticationClickListener(AuthenticationActivity_ViewBinding authenticationActivity_ViewBinding, AuthenticationActivity authenticationActivity) {
        binding = authenticationActivity_ViewBinding;
        activity = authenticationActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity's handler tells the clicked views apart by the view it receives, so several
        // listeners can share it.
        activity.onViewClicked(view);
    }
}
