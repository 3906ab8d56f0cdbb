/*
 * A second debounced listener for UserTaskCenterActivity, bound to another view, forwarding
 * accepted clicks to onViewClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserTaskCenterClickListener2 extends DebouncingOnClickListener {
    final UserTaskCenterActivity_ViewBinding binding;
    final UserTaskCenterActivity activity;

    UserTaskCenterClickListener2(UserTaskCenterActivity_ViewBinding userTaskCenterActivity_ViewBinding, UserTaskCenterActivity userTaskCenterActivity) {
        binding = userTaskCenterActivity_ViewBinding;
        activity = userTaskCenterActivity;
    }

    @Override
    public void doClick(View view) {
        // Only the first tap of a rapid burst reaches this call, because the base class debounces.
        activity.onViewClick(view);
    }
}
