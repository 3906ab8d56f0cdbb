/*
 * Debounced click handler for UserVoiceTaskDetailsActivity: ButterKnife's base class lets one
 * click through and ignores quick repeats before doClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VoiceTaskDetailsTapClickListener extends DebouncingOnClickListener {
    final UserVoiceTaskDetailsActivity_ViewBinding binding;
    final UserVoiceTaskDetailsActivity activity;

    VoiceTaskDetailsTapClickListener(UserVoiceTaskDetailsActivity_ViewBinding binding,
            UserVoiceTaskDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Delegates to the activity's shared onClick, which tells the views apart.
        activity.onClick(view);
    }
}
