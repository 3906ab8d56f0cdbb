/*
 * Forwards debounced clicks from UserEditActivity's ButterKnife binding to its onViewClicked.
 * Repeat taps that arrive before ButterKnife re-enables clicks are dropped, and the activity
 * branches on the view.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditClickListener3 extends DebouncingOnClickListener {
    final UserEditActivity_ViewBinding binding;
    final UserEditActivity activity;

    UserEditClickListener3(UserEditActivity_ViewBinding userEditActivity_ViewBinding, UserEditActivity userEditActivity) {
        this.binding = userEditActivity_ViewBinding;
        this.activity = userEditActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
