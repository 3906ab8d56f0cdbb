/*
 * Debounced click handler for SystemServiceActivity: ButterKnife's base class suppresses quick
 * double taps before invoking doClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SystemServiceClickListener extends DebouncingOnClickListener {
    final SystemServiceActivity_ViewBinding binding;
    final SystemServiceActivity activity;

    SystemServiceClickListener(SystemServiceActivity_ViewBinding binding, SystemServiceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passes each accepted click on to the activity's onViewClicked.
        activity.onViewClicked(view);
    }
}
