/*
 * Debounced click handler for SystemServiceActivity: ButterKnife's base class ignores fast repeat
 * clicks and then calls doClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SystemServiceActionClickListener extends DebouncingOnClickListener {
    final SystemServiceActivity_ViewBinding binding;
    final SystemServiceActivity activity;

    SystemServiceActionClickListener(SystemServiceActivity_ViewBinding binding, SystemServiceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onViewClicked picks the action from the tapped view.
        activity.onViewClicked(view);
    }
}
