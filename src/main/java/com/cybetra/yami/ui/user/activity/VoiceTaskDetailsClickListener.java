/*
 * Debounced click handler for UserVoiceTaskDetailsActivity: ButterKnife's base class suppresses
 * rapid double clicks, then invokes doClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VoiceTaskDetailsClickListener extends DebouncingOnClickListener {
    final UserVoiceTaskDetailsActivity_ViewBinding binding;
    final UserVoiceTaskDetailsActivity activity;

    VoiceTaskDetailsClickListener(UserVoiceTaskDetailsActivity_ViewBinding binding,
            UserVoiceTaskDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passes each accepted click on to the activity's onClick.
        activity.onClick(view);
    }
}
