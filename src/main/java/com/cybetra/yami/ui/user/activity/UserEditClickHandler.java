/*
 * Forwards clicks from a view wired by UserEditActivity_ViewBinding to
 * UserEditActivity.onViewClicked.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditClickHandler extends DebouncingOnClickListener {
    final UserEditActivity_ViewBinding binding;
    final UserEditActivity activity;

    UserEditClickHandler(UserEditActivity_ViewBinding binding, UserEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
