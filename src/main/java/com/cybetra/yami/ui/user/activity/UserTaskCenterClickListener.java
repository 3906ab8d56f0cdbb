/*
 * A ButterKnife debounced click listener that forwards each accepted click on its bound view to
 * UserTaskCenterActivity.onViewClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserTaskCenterClickListener extends DebouncingOnClickListener {
    final UserTaskCenterActivity_ViewBinding binding;
    final UserTaskCenterActivity activity;

    UserTaskCenterClickListener(UserTaskCenterActivity_ViewBinding userTaskCenterActivity_ViewBinding, UserTaskCenterActivity userTaskCenterActivity) {
        binding = userTaskCenterActivity_ViewBinding;
        activity = userTaskCenterActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity picks the action from the View argument, so several listeners can share
        // this handler.
        activity.onViewClick(view);
    }
}
