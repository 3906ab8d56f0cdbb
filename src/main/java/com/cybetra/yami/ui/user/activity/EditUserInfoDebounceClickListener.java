/*
 * Is a second debounced forwarder for the edit-user-info binding. Accepted clicks go unchanged to
 * EditUserInfoActivity.onClick, so the behaviour depends only on which view was tapped, not on
 * which listener caught it.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditUserInfoDebounceClickListener extends DebouncingOnClickListener {
    final EditUserInfoActivity_ViewBinding binding;
    final EditUserInfoActivity activity;

    EditUserInfoDebounceClickListener(EditUserInfoActivity_ViewBinding editUserInfoActivity_ViewBinding, EditUserInfoActivity editUserInfoActivity) {
        this.binding = editUserInfoActivity_ViewBinding;
        this.activity = editUserInfoActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
