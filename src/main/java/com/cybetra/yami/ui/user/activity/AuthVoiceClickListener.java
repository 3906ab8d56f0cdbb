/*
 * A ButterKnife debounced click listener that passes each accepted click to
 * AuthVoiceNActivity.onClick, which then tells the views apart.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthVoiceClickListener extends DebouncingOnClickListener {
    final AuthVoiceNActivity_ViewBinding binding;
    final AuthVoiceNActivity activity;

    AuthVoiceClickListener(AuthVoiceNActivity_ViewBinding authVoiceNActivity_ViewBinding, AuthVoiceNActivity authVoiceNActivity) {
        binding = authVoiceNActivity_ViewBinding;
        activity = authVoiceNActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener has already filtered out rapid repeat clicks before this runs.
        activity.onClick(view);
    }
}
