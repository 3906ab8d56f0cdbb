/*
 * A third debounced listener for UserTaskCenterActivity whose accepted clicks also go to
 * onViewClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserTaskCenterClickListener3 extends DebouncingOnClickListener {
    final UserTaskCenterActivity_ViewBinding binding;
    final UserTaskCenterActivity activity;

    UserTaskCenterClickListener3(UserTaskCenterActivity_ViewBinding userTaskCenterActivity_ViewBinding, UserTaskCenterActivity userTaskCenterActivity) {
        binding = userTaskCenterActivity_ViewBinding;
        activity = userTaskCenterActivity;
    }

    @Override
    public void doClick(View view) {
        // Which view was tapped is decided inside the activity's handler from the argument.
        activity.onViewClick(view);
    }
}
