/*
 * Debounced click handler for UserTaskCenterActivity: ButterKnife's base class discards fast
 * repeat clicks and then calls doClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskCenterClickListener extends DebouncingOnClickListener {
    final UserTaskCenterActivity_ViewBinding binding;
    final UserTaskCenterActivity activity;

    TaskCenterClickListener(UserTaskCenterActivity_ViewBinding binding, UserTaskCenterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Forwards the view to onViewClick, which picks the action from it.
        activity.onViewClick(view);
    }
}
